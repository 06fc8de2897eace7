/*
 * Activates an NB-IoT device through DeviceConfigBusiness with the token from ConfigTokenStore. On
 * failure it posts 105 with the error code and message. On success it stores the returned
 * DeviceBean in BindResultCache and then posts 106 with the device id.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.deviceconfig.nb.model.IDeviceNBIotModel;
import com.tuya.smart.sdk.bean.DeviceBean;

public class NbIotDeviceModel extends BaseModel implements IDeviceNBIotModel {

	private DeviceConfigBusiness business = new DeviceConfigBusiness();

	public NbIotDeviceModel(Context context, SafeHandler handler) {
		super(context, handler);
	}

	@Override
	public void onDestroy() {
		business.onDestroy();
	}

	@Override
	public void activate(long homeId, String uuid) {
		// The token is read when the call is made, not when the model is built.
		business.activateNbDevice(uuid, homeId, ConfigTokenStore.getToken(), new Business.ResultListener<DeviceBean>() {
			@Override
			public void onFailure(BusinessResponse arg0, DeviceBean ret, String arg2) {
				onActivationFailed(arg0, ret, arg2);
			}

			@Override
			public void onSuccess(BusinessResponse arg0, DeviceBean ret, String arg2) {
				onActivationSuccess(arg0, ret, arg2);
			}

			public void onActivationFailed(BusinessResponse arg0, DeviceBean ret, String arg2) {
				resultError(105, arg0.getErrorCode(), arg0.getErrorMsg());
			}

			public void onActivationSuccess(BusinessResponse arg0, DeviceBean ret, String arg2) {
				BindResultCache.getInstance().setDevice(ret);
				// Only the device id travels in the message; the full bean stays in
				// BindResultCache.
				resultSuccess(106, ret.getDevId());
			}

		});
	}

}
