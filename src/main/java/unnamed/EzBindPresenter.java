/*
 * Runs EZ-mode Wi-Fi configuration through EzConfigHelper, started with the base presenter's ssid,
 * password and token and the value 120L. Outcomes become ConfigEventPoster events: 1001 once, when
 * a device is first found; 1002 on any error code other than 1007; and 1003 on retry. stopConfig
 * marks the presenter stopped and stops the helper, and onDestroy also releases the helper.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.deviceconfig.base.view.IBindDeviceView;

public class EzBindPresenter extends BaseBindDevicePresenter {

    private EzConfigHelper ezConfigurator;

    public EzBindPresenter(Activity activity, Fragment fragment, IBindDeviceView bindView) {
        super(activity, fragment, bindView);
        // The helper shares the base presenter's mHandler.
        ezConfigurator = new EzConfigHelper(activity, mHandler);
    }

    @Override
    public void startConfig() {
        super.startConfig();
        ezConfigurator.start(mSsid, mPassword, mToken, 120L);
    }

    @Override
    protected void onDeviceFound(String devId) {
        super.onDeviceFound(devId);
        // mDeviceFound makes 1001 go out only once, however many devices are reported.
        if (!mDeviceFound) {
            ConfigEventPoster.post(1001);
        }
        mDeviceFound = true;
    }

    @Override
    protected void onConfigError(String code, String error) {

        super.onConfigError(code, error);
        // Code "1007" counts as a found device: the first time it posts 1001 and sets the flag,
        // and later times repost.
        if ("1007".equals(code)) {
            if (mDeviceFound) {
                ConfigEventPoster.repost();
            } else {
                mDeviceFound = true;
                ConfigEventPoster.post(1001);
            }
        } else {
            // Every other code stops config before posting 1002, which EzConfigPresenter handles
            // as a failure.
            stopConfig();
            ConfigEventPoster.post(1002);
        }
    }

    @Override
    public void stopConfig() {
        L.logInLocal("EzBindDevicePresenter", "stopConfig ");
        mStopped = true;
        ezConfigurator.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ezConfigurator.onDestroy();
    }

    @Override
    protected void onRetry() {
        ConfigEventPoster.post(1003);
    }

}
