/*
 * Activates a GPRS device through DeviceConfigBusiness and turns the outcome into handler messages
 * for GprsConfigPresenter. Failure sends 103 with the response error code and message; success
 * sends 104 with the returned CommonDeviceBean. On success it first loads the matching DeviceBean
 * from the SDK data instance by device id and stores it in BindResultCache.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.deviceconfig.base.bean.CommonDeviceBean;
import com.tuya.smart.deviceconfig.gprs.model.IDeviceGprsModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class GprsDeviceModel extends BaseModel implements IDeviceGprsModel {
    private DeviceConfigBusiness business = new DeviceConfigBusiness();

    public GprsDeviceModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void activateGprs(long homeId, String uuid, String token) {

        // The uuid fills two parameters of activateGprsDevice.
        business.activateGprsDevice(homeId, uuid, uuid, token, new Business.ResultListener<CommonDeviceBean>() {
            @Override
            public void onFailure(BusinessResponse arg0, CommonDeviceBean ret, String arg2) {
                onActivationFailed(arg0, ret, arg2);
            }

            @Override
            public void onSuccess(BusinessResponse arg0, CommonDeviceBean ret, String arg2) {
                onActivationSuccess(arg0, ret, arg2);
            }

            public void onActivationFailed(BusinessResponse arg0, CommonDeviceBean ret, String arg2) {
                resultError(103, arg0.getErrorCode(), arg0.getErrorMsg());
            }

            public void onActivationSuccess(BusinessResponse arg0, CommonDeviceBean ret, String arg2) {
                // The device is cached before 104 is sent, so the cache is set by the time the
                // presenter shows BindResultFragment.
                DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(ret.getDevId());
                BindResultCache.getInstance().setDevice(bean);
                resultSuccess(104, ret);
            }

        });
    }

    @Override
    public void onDestroy() {
        // Releases the business object, which the presenter's onDestroy triggers.
        business.onDestroy();
    }
}
