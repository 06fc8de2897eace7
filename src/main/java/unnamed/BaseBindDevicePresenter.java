/*
 * Shared core of a device bind. The constructor reads the SSID, password and token from the
 * fragment's arguments, and results then arrive as handler messages. A found device id is looked
 * up in the home SDK's data cache, stored in BindResultCache and reported to the view; any other
 * message is logged as an error. Subclasses start, stop and retry the actual configuration, and
 * once mStopped is true, later messages are dropped.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.deviceconfig.base.view.IBindDeviceView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public abstract class BaseBindDevicePresenter implements Handler.Callback {
    protected final Activity mActivity;
    protected final IBindDeviceView mBindView;
    /**
     * SafeHandler calls back into handleMessage below; onDestroy clears its queue so nothing
     * queued is handled after teardown.
     */
    protected final SafeHandler mHandler = new SafeHandler(this);
    protected String mSsid;
    protected String mPassword;
    protected String mToken;
    protected boolean mDeviceFound;
    protected boolean mStopped;

    public BaseBindDevicePresenter(Activity activity, Fragment fragment, IBindDeviceView bindView) {
        mActivity = activity;
        mBindView = bindView;
        Bundle args = fragment.getArguments();
        // A fragment created without arguments leaves all three fields null.
        if (args != null) {
            mSsid = args.getString("INTENT_CONFIG_DEV_SSID");
            mPassword = args.getString("INTENT_CONFIG_DEV_PASSWORD");
            mToken = args.getString("INTENT_CONFIG_DEV_TOKEN");
        }
    }

    public void startConfig() {
        mStopped = false;
    }

    public abstract void stopConfig();

    protected abstract void onRetry();

    protected void onDeviceFound(String devId) {
        BindResultCache.getInstance().setDevice(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        mBindView.showSuccessView();
    }

    protected void onConfigError(String code, String error) {
        L.d("BaseBindDevicePresenter", code + " " + error);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (mStopped) {
            return true;
        }
        // Any what other than MSG_DEVICE_FOUND is treated as an error, so its obj must be a
        // Result, as EzConfigHelper sends with MSG_CONFIG_ERROR.
        if (msg.what == EzConfigHelper.MSG_DEVICE_FOUND) {
            onDeviceFound((String) msg.obj);
        } else {
            Result result = (Result) msg.obj;
            onConfigError(result.getErrorCode(), result.getError());
        }
        return true;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
