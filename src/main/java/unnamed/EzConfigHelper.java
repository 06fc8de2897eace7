/*
 * Runs EZ configuration through the home SDK's activator with itself as the listener and turns its
 * callbacks into handler messages. A found device becomes MSG_DEVICE_FOUND carrying the device id,
 * and an error becomes MSG_CONFIG_ERROR carrying a Result with the code and message.
 * BaseBindDevicePresenter.handleMessage reads these messages.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class EzConfigHelper implements TuyaHomeSdk.EzListener {
    static final int MSG_DEVICE_FOUND = 1;
    static final int MSG_CONFIG_ERROR = 2;

    private final Handler mHandler;

    public EzConfigHelper(Context context, Handler handler) {
        mHandler = handler;
    }

    public void start(String ssid, String password, String token, long timeoutSeconds) {
        TuyaHomeSdk.getActivatorInstance().startEz(ssid, password, token, timeoutSeconds, this);
    }

    public void stop() {
        TuyaHomeSdk.getActivatorInstance().stopEz(this);
    }

    public void onDestroy() {
        stop();
    }

    @Override
    public void onActiveSuccess(DeviceBean device) {
        mHandler.obtainMessage(MSG_DEVICE_FOUND, device.getDevId()).sendToTarget();
    }

    @Override
    public void onError(String code, String msg) {
        mHandler.obtainMessage(MSG_CONFIG_ERROR, new Result(code, msg)).sendToTarget();
    }
}
