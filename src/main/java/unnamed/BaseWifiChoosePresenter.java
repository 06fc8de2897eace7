/*
 * On confirm, reads the SSID and password from the view, stops with a toast when the SSID is
 * empty, and otherwise leaves the scan to the subclass. postWifiInfo packs the Wi-Fi details and
 * the stored activator token into a bundle and posts it as a ConfigEvent of the given type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.view.IWifiChooseView;

public abstract class BaseWifiChoosePresenter {
    protected final Context mContext;
    protected final IWifiChooseView mChooseView;
    protected final boolean isAp;
    protected String mSsid;
    protected String mPassword;

    public BaseWifiChoosePresenter(Context context, IWifiChooseView chooseView, BaseConfigFragment parent, boolean isAp) {
        mContext = context;
        mChooseView = chooseView;
        this.isAp = isAp;
    }

    protected abstract void startScan();

    public void confirm() {
        mSsid = mChooseView.getSsid();
        mPassword = mChooseView.getPassword();
        // Only the SSID is checked; an empty password still proceeds to startScan.
        if (TextUtils.isEmpty(mSsid)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.config_ssid_empty));
            return;
        }
        startScan();
    }

    protected void postWifiInfo(int type, String ssid, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_ssid", ssid);
        bundle.putString("extra_key_pwd", password);
        bundle.putString("extra_key_token", ConfigTokenStore.getToken());
        ConfigEventPoster.post(type, bundle);
    }
}
