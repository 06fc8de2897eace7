/*
 * Process-wide holder of the last bind outcome, read by the result screens. Setting a device
 * empties the error list, and setting errors clears the device, so at most one kind of outcome is
 * held at a time.
 */
package unnamed;

import com.tuya.smart.android.config.bean.ConfigErrorRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public final class BindResultCache {
    private static final BindResultCache INSTANCE = new BindResultCache();
    private DeviceBean device;
    private List<ConfigErrorRespBean> errorList = new ArrayList<>();

    public static BindResultCache getInstance() {
        return INSTANCE;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
        errorList = new ArrayList<>();
    }

    public List<ConfigErrorRespBean> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<ConfigErrorRespBean> errorList) {
        this.errorList = errorList;
        device = null;
    }
}
