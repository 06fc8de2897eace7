/*
 * Switches the EZ config screens according to ConfigEvent types. start shows the Wi-Fi chooser and
 * records a tracker entry. A 1004 event carries Wi-Fi credentials, which are renamed and passed to
 * EzBindFragment. The bind presenter's 1001 then shows BindResultFragment, 1002 counts a failure
 * and shows the failure view, and 1003 switches mode. A ConfigModeEvent dismisses any dialog and,
 * 50 ms later, resets the view and opens AP config or restarts EZ.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.deviceconfig.ap.activity.DeviceApConfigActivity;
import com.tuya.smart.deviceconfig.base.model.interfaces.IDeviceStatusModel;
import com.tuya.smart.deviceconfig.base.view.IDeviceConfigView;

import java.util.HashMap;
import java.util.Map;

public class EzConfigPresenter extends BaseDeviceConfigPresenter {

    public EzConfigPresenter(Context context, IDeviceConfigView mView) {
        super(context, mView);
    }

    @Override
    public void start() {
        showWifiChooser();
        // An entry is recorded only while the start tracker reports that it is tracking.
        ConfigStatTracker tracker = ConfigStatTracker.startTracker();
        if (tracker.isTracking()) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("config_type", "ez");
            tracker.track(maps);
        }
    }

    private void showWifiChooser() {
        WifiChooseFragment wifiChooseFragment = new WifiChooseFragment();
        mView.replaceFragment(wifiChooseFragment);
    }

    private void openApConfig() {
        Intent intent = new Intent(mContext, DeviceApConfigActivity.class);
        // Marks the AP screen as opened from a mode change.
        intent.putExtra("extra_config_from_change", true);
        ActivityUtils.startActivity((Activity) mContext, intent, 0, true);
    }

    @Override
    public IDeviceStatusModel createStatusModel(Context context) {
        return new DeviceStatusModel(context, DeviceConfigType.EZ);
    }

    @Override
    public void onEventMainThread(ConfigEvent event) {

        switch (event.getType()) {
            case 1001:
                showScanFragment();
                break;

            case 1002:

                // Both help URLs come from the model's config bean and are passed on to the
                // failure view.
                String apHelpUrl = mModel.getConfigBean().getApHelpUrl();
                String ezHelpUrl = mModel.getConfigBean().getEzHelpUrl();
                // A stored failure count of 2 becomes 3 before the failure view is shown.
                int old = PreferencesUtil.getInt("EZ_CONFIG_FAILURE_KEY");
                PreferencesUtil.putInt("EZ_CONFIG_FAILURE_KEY", ++old);
                showConfigFailure(1, apHelpUrl, ezHelpUrl);
                break;
            case 1003:
                onSwitchConfig();
                break;
            case 1004:
                forwardCredentials(event.getData());
                break;

            default:
                break;
        }
    }

    private void forwardCredentials(Bundle bundle) {
        Bundle b = new Bundle();
        // The keys are renamed: extra_key_ssid, extra_key_pwd and extra_key_token become
        // INTENT_CONFIG_DEV_SSID, _PASSWORD and _TOKEN; a missing key gives null.
        b.putString("INTENT_CONFIG_DEV_SSID", bundle.getString("extra_key_ssid"));
        b.putString("INTENT_CONFIG_DEV_PASSWORD", bundle.getString("extra_key_pwd"));
        b.putString("INTENT_CONFIG_DEV_TOKEN", bundle.getString("extra_key_token"));
        startConfigFlow(b);
    }

    private void showScanFragment() {

        BindResultFragment fragment = new BindResultFragment();
        showFragment(fragment);
    }

    private void startConfigFlow(Bundle bundle) {

        // The view is prepared before EzBindFragment is shown with the renamed bundle.
        mView.prepareBindView();
        EzBindFragment bindFragment = new EzBindFragment();
        showFragment(bindFragment, bundle);

        ConfigStatTracker tracker = ConfigStatTracker.bindTracker();

        Map<String, Object> maps = new HashMap<>();
        maps.put("config_type", "ez");
        // While the bind tracker is tracking, a plain entry is recorded; otherwise the entry is
        // recorded with the extra identifier string.
        if (tracker.isTracking()) {
            tracker.track(maps);
        } else {
            tracker.track(maps, "4fe07b5de306e577c49baa22d9624e43");
        }
    }

    @Override
    public void onEvent(ConfigModeEvent wifiChangedEvent) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The 50 ms delay puts the view reset after the dialog dismissal; modes other than AP and
        // EZ only reset the view.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.resetView();
                if (wifiChangedEvent.getMode() == ConfigMode.AP) {
                    openApConfig();
                } else if (wifiChangedEvent.getMode() == ConfigMode.EZ) {
                    start();
                }
            }
        }, 50);

    }
}
