/*
 * EZ-mode Wi-Fi chooser presenter: startScan passes the chosen ssid and password to postWifiInfo
 * with type 1004, which EzConfigPresenter turns into the bind flow.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.deviceconfig.base.view.IWifiChooseView;

public class WifiChoosePresenter extends BaseWifiChoosePresenter {
    @Override
    protected void startScan() {
        postWifiInfo(1004, mSsid, mPassword);
    }

    public WifiChoosePresenter(Context context, IWifiChooseView chooseView, BaseConfigFragment parent, boolean isAp) {
        super(context, chooseView, parent, isAp);
    }

}
