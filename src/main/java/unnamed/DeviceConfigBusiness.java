/*
 * Activates GPRS and NB devices through the home SDK's activator and reports each response to a
 * ResultListener, with success or failure decided by the response's isSuccess. The GPRS call
 * narrows the result to a CommonDeviceBean holding only the device id. The NB call passes the
 * DeviceBean itself and uses the uuid as the device name.
 */
package unnamed;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.deviceconfig.base.bean.CommonDeviceBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class DeviceConfigBusiness extends Business {

    public void activateGprsDevice(long homeId, String uuid, String name, String token, ResultListener<CommonDeviceBean> listener) {
        BusinessResponse response = TuyaHomeSdk.getActivatorInstance().activate(homeId, uuid, name, token);
        DeviceBean device = (DeviceBean) response.getResult();
        // A null result still reaches the listener, as null.
        deliver(response, "activateGprs", device == null ? null : new CommonDeviceBean(device.getDevId()), listener);
    }

    public void activateNbDevice(String uuid, long homeId, String token, ResultListener<DeviceBean> listener) {
        BusinessResponse response = TuyaHomeSdk.getActivatorInstance().activate(homeId, uuid, uuid, token);
        deliver(response, "activateNb", (DeviceBean) response.getResult(), listener);
    }

    private static <T> void deliver(BusinessResponse response, String api, T result, ResultListener<T> listener) {
        if (response.isSuccess()) {
            listener.onSuccess(response, result, api);
        } else {
            listener.onFailure(response, result, api);
        }
    }
}
