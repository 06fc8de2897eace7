/*
 * Runs Bluetooth binding for one device uuid. startConfig looks up the current home id and starts
 * the SDK's BLE config with this presenter as its listener, and the SDK then answers through
 * onSuccess or onFail. On success the device is stored in BindResultCache and the bind success
 * screen opens after half a second. A failure whose error code is DEVICE_ALREADY_BIND is stored as
 * a one-entry error list and also goes to the success screen; any other failure shows a dialog
 * that either closes the screen or opens a help page. stopConfig stops the BLE config for the same
 * uuid and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tuya.smart.android.ble.api.ConfigErrorBean;
import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.config.bean.ConfigErrorRespBean;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.view.IBindDeviceView;
import com.tuya.smart.deviceconfig.discover.activity.DeviceBaseBindSuccessActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuyasmart.stencil.base.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class BleBindPresenter extends BaseBindDevicePresenter implements ITuyaBleConfigListener {

    /**
     * The same uuid is passed to start, stop and the stat calls, so all of them address one config
     * session.
     */
    private String uuid;

    public BleBindPresenter(Activity activity, Fragment fragment, IBindDeviceView bindView, String uuid) {
        super(activity, fragment, bindView);
        this.uuid = uuid;
    }

    @Override
    public void startConfig() {
        super.startConfig();
        // The home id comes from the family service found in ServiceRegistry by class name; the
        // cast expects that name to map to an AbsFamilyService.
        long homeId = ((AbsFamilyService) ServiceRegistry.getInstance().findService(AbsFamilyService.class.getName())).getCurrentHomeId();
        TuyaHomeSdk.getBleManager().startBleConfig(homeId,
                uuid, null, this);
        // The stat session opened here is closed by end and report in onSuccess.
        BleConfigStat.start(uuid);

    }

    /**
     * Empty: on this path BLE outcomes arrive through onFail rather than through this hook.
     */
    @Override
    protected void onConfigError(String code, String error) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void stopConfig() {
        TuyaHomeSdk.getBleManager().stopBleConfig(uuid);
        // The isFinishing check keeps finish from being called on an activity that is already
        // closing.
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }

    }

    @Override
    public void onSuccess(DeviceBean deviceBean) {
        BindResultCache.getInstance().setDevice(deviceBean);
        BleConfigStat.end();
        BleConfigStat.report();
        // Posting on the main looper runs the page launch on the UI thread, whichever thread the
        // SDK callback uses; the 500 ms delay comes after the device is already cached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showSuccessPage();
            }
        }, 500);
    }

    @Override
    public void onFail(String s, String msg, Object handle) {
        ConfigErrorBean configErrorBean = null;
        // handle is untyped, so it is checked first; any non-ConfigErrorBean handle leaves
        // configErrorBean null and leads to the failure dialog.
        if (handle instanceof ConfigErrorBean) {
            configErrorBean = (ConfigErrorBean) handle;
        }
        // Example: errorCode "DEVICE_ALREADY_BIND" copies the error code, message, icon, device id
        // and name into one ConfigErrorRespBean; any other code, or a null bean, shows the dialog.
        if (configErrorBean != null && TextUtils.equals(configErrorBean.errorCode, "DEVICE_ALREADY_BIND")) {
            ConfigErrorRespBean configErrorRespBean = new ConfigErrorRespBean();
            configErrorRespBean.setErrorCode(configErrorBean.errorCode);
            configErrorRespBean.setErrorMsg(configErrorBean.errorMsg);
            configErrorRespBean.setIconUrl(configErrorBean.iconUrl);
            configErrorRespBean.setId(configErrorBean.devId);
            configErrorRespBean.setName(configErrorBean.name);
            List<ConfigErrorRespBean> errorRespBeans = new ArrayList<>();
            errorRespBeans.add(configErrorRespBean);
            BindResultCache.getInstance().setErrorList(errorRespBeans);
            // Already-bound devices go to the success page too, with the error list in
            // BindResultCache in place of a device.
            showSuccessPage();

        } else {
            showFailureDialog();
        }
    }

    private void showSuccessPage() {
        Intent intent = new Intent(mActivity, DeviceBaseBindSuccessActivity.class);
        ActivityUtils.startActivity(mActivity, intent, 0, true);
    }

    public void showFailureDialog() {
        // The confirm button finishes the activity. The cancel button, labelled with the help
        // string, opens the help page instead.
        FamilyDialogUtils.showConfirmAndCancelDialog(mActivity, mActivity.getString(R.string.bluetooth_on_failure), mActivity.getString(R.string.bluetooth_on_failure_ex),
                mActivity.getString(R.string.ty_ez_status_failed_know), mActivity.getString(R.string.ty_ez_help), false,
                new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object o) {
                        mActivity.finish();
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object o) {
                        openHelpPage();
                        return false;
                    }
                });
    }

    private void openHelpPage() {
        LoadingDialog.show(mActivity);
        // The help address is looked up by biz code "faq" and key "mesh4"; the loading dialog is
        // dismissed on both outcomes before a page or a toast is shown.
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("faq", "mesh4", new IQurryDomainCallback() {
            @Override
            public void onSuccess(String uri) {
                LoadingDialog.dismiss();
                openBrowser(uri);
            }

            @Override
            public void onError(String code, String error) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(mActivity, error);
            }
        });
    }

    private void openBrowser(String uri) {
        Intent intent = new Intent(mActivity, BrowserActivity.class);
        // These extras configure BrowserActivity: no login, refresh and toolbar on, and the help
        // string as the title.
        intent.putExtra("Login", false);
        intent.putExtra("Refresh", true);
        intent.putExtra("Toolbar", true);
        intent.putExtra("Title", mActivity.getString(R.string.ty_ez_help));
        intent.putExtra("Uri", uri);
        mActivity.startActivity(intent);
    }
}
