/*
 * Host screen for the configuration flows; it picks one from the intent extras and acts as
 * IDeviceConfigView for the presenter it creates. Only the mode path creates a presenter, which is
 * released in onDestroy. All flows share the config_container slot: replaceFragment swaps its
 * fragment, and addFragment stacks a new one over the hidden current one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.view.IDeviceConfigView;

import java.util.Locale;

/**
 * Starts what its intent asks for: the configuration of a "mode" (ez, gprs, nb), the Bluetooth bind
 * of a "uuid", the popup of a "ble_scan_device_list", or else the guide page.
 */
public class DeviceConfigActivity extends FragmentActivity implements IDeviceConfigView {
    private BaseDeviceConfigPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_activity_device_config);
        Intent intent = getIntent();
        String mode = intent.getStringExtra("mode");
        if (mode != null) {
            // Upper-casing with the root locale makes "gprs" match GPRS whatever the device
            // language; a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            mPresenter = createPresenter(DeviceConfigType.valueOf(mode.toUpperCase(Locale.ROOT)));
            mPresenter.start();
        } else if (intent.hasExtra("uuid")) {
            replaceFragment(BleBindFragment.newInstance(intent.getStringExtra("uuid")));
        } else if (intent.hasExtra("ble_scan_device_list")) {
            DiscoverPopupFragment popup = new DiscoverPopupFragment();
            // The popup gets every extra, including the ble_scan_device_list entry that selected
            // this path.
            popup.setArguments(intent.getExtras());
            popup.show(getSupportFragmentManager(), "discover");
        } else {
            replaceFragment(ConfigGuideFragment.newInstance(intent.getStringExtra("guide_title"),
                    intent.getStringExtra("guide_icon"), intent.getStringExtra("guide_content")));
        }
    }

    private BaseDeviceConfigPresenter createPresenter(DeviceConfigType type) {
        switch (type) {
            case GPRS:
                return new GprsConfigPresenter(this, this);
            case NB:
                return new NbIotConfigPresenter(this, this);
            // EZ reaches its presenter through this default branch.
            default:
                return new EzConfigPresenter(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null when the activity was started for a bind, the popup or the guide.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, fragment).commit();
    }

    @Override
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding the shown fragment keeps it in the manager instead of removing it, unlike
        // replaceFragment.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.config_container);
        if (shown != null) {
            transaction.hide(shown);
        }
        transaction.add(R.id.config_container, fragment).commit();
    }

    @Override
    public void resetView() {
        setTitle(R.string.app_name);
    }

    @Override
    public void prepareBindView() {
        setTitle(R.string.config_binding);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }
}
