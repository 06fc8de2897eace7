/*
 * List adapter for discovered devices. It shows each Item's name and icon in one row layout and
 * reuses a recycled row when the list offers one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.deviceconfig.R;

public class DiscoverDeviceAdapter extends ArrayAdapter<DiscoverDeviceAdapter.Item> {

    public DiscoverDeviceAdapter(Context context) {
        super(context, R.layout.config_item_discover_device);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.config_item_discover_device, parent, false);
        Item item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_device_name)).setText(item.name);
        ((SimpleDraweeView) view.findViewById(R.id.iv_device_icon)).setImageURI(TextUtils.isEmpty(item.icon) ? null : Uri.parse(item.icon));
        return view;
    }

    /**
     * Row data: a display name and an icon URI string.
     */
    public static class Item {
        public String name;
        public String icon;
    }
}
