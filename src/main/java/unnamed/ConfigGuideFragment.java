/*
 * Shows one configuration guide page. newInstance packs a title, an image URL and content text
 * into the fragment arguments under guide_ keys. onCreateView inflates the layout, and bindViews
 * reads those values back into a title view, a Fresco drawee image and a content view. With no
 * arguments, both texts are empty and no image is loaded.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.deviceconfig.R;

public class ConfigGuideFragment extends BaseConfigFragment {

    public static ConfigGuideFragment newInstance(String title, String url, String content) {
        Bundle args = new Bundle();
        args.putString("guide_title", title);
        args.putString("guide_icon", url);
        args.putString("guide_content", content);
        ConfigGuideFragment fragment = new ConfigGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.config_fragment_device_config_guide, container, false);
        bindViews(root);
        return root;
    }

    private void bindViews(View root) {
        // These empty defaults apply only when there is no arguments bundle; a bundle that lacks a
        // key makes getString return null instead.
        String title = "";
        String url = "";
        String content = "";

        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("guide_title");
            url = args.getString("guide_icon");
            content = args.getString("guide_content");
        }

        // Set title
        TextView titleView = root.findViewById(R.id.tv_guide_title);
        titleView.setText(title);

        // Set image view uri
        SimpleDraweeView draweeView = root.findViewById(R.id.guide_imageview);

        // Center-crop is set on the hierarchy before any URI is given, so it applies to the loaded
        // image.
        draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // A null or empty url skips setImageURI, so the drawee gets no image URI.
        if (!TextUtils.isEmpty(url)) {
            draweeView.setImageURI(Uri.parse(url));
        }

        // Set content
        TextView contentView = root.findViewById(R.id.tv_guide_content);
        contentView.setText(content);
    }

    @Override
    protected String getLogTag() {
        // Returns no log tag for this fragment.
        return null;
    }
}
