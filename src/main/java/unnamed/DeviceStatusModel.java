/*
 * Status model whose ConfigBean holds the AP and EZ help URLs, read from string resources once at
 * construction; every call returns that same ConfigBean.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.bean.ConfigBean;
import com.tuya.smart.deviceconfig.base.model.interfaces.IDeviceStatusModel;

public class DeviceStatusModel implements IDeviceStatusModel {
    private final ConfigBean configBean;

    public DeviceStatusModel(Context context, DeviceConfigType type) {
        configBean = new ConfigBean(context.getString(R.string.config_ap_help_url), context.getString(R.string.config_ez_help_url));
    }

    @Override
    public ConfigBean getConfigBean() {
        return configBean;
    }
}
