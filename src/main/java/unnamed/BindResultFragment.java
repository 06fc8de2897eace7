/*
 * Shows the success string with the name of the device in BindResultCache on a second line, or an
 * empty second line when none is stored. The TextView is built in code, so no layout is inflated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.sdk.bean.DeviceBean;

public class BindResultFragment extends BaseConfigFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceBean device = BindResultCache.getInstance().getDevice();
        TextView textView = new TextView(getActivity());
        textView.setText(getString(R.string.config_success) + "\n" + (device == null ? "" : device.getName()));
        return textView;
    }
}
