/*
 * Drives GPRS binding. start adds GprsScanFragment, which posts event 5001 with a scanned uuid.
 * onEventMainThread then shows loading and has GprsDeviceModel activate that uuid in the current
 * home, using the token from ConfigTokenStore. The model answers through mHandler: message 103 on
 * failure gives an error toast, and 104 on success adds BindResultFragment; both hide loading.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.deviceconfig.base.model.interfaces.IDeviceStatusModel;
import com.tuya.smart.deviceconfig.base.view.IDeviceConfigView;
import com.tuya.smart.deviceconfig.gprs.model.IDeviceGprsModel;

public class GprsConfigPresenter extends BaseDeviceConfigPresenter {

    private IDeviceGprsModel gprsModel;

    public GprsConfigPresenter(Context context, IDeviceConfigView mView) {
        super(context, mView);
        // The model shares mHandler, so its 103 and 104 messages reach handleMessage below.
        gprsModel = new GprsDeviceModel(context, mHandler);
    }

    @Override
    public void start() {
        showScanFragment(DeviceConfigType.GPRS.getType());
    }

    private void showScanFragment(int type) {

        GprsScanFragment scanGprsDeviceFragment = new GprsScanFragment();
        mView.addFragment(scanGprsDeviceFragment);
    }

    private void showSuccessFragment() {
        BindResultFragment successFragment = new BindResultFragment();
        mView.addFragment(successFragment);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 103:
                // For 103, msg.obj is the Result built by the model's resultError, which holds the
                // error text.
                Result result = (Result) msg.obj;
                ToastUtils.showErrorToast(mContext, result.getError());
                mView.hideLoading();
                break;
            case 104:
                mView.hideLoading();
                showSuccessFragment();
                break;

            default:
                // Messages other than 103 and 104 fall through to the base handler; handled ones
                // return true.
                return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    public IDeviceStatusModel createStatusModel(Context context) {
        return new DeviceStatusModel(context, DeviceConfigType.GPRS);
    }

    @Override
    public void onEventMainThread(ConfigEvent event) {
        switch (event.getType()) {
            case 5001:
                // Events other than 5001 are ignored; the token is read at activation time.
                activateDevice(event.getData().getString("extra_key_uuid"), ConfigTokenStore.getToken());
                break;
        }
    }

    private void activateDevice(String uuid, String token) {
        mView.showLoading();
        long homeId = ((AbsFamilyService) ServiceRegistry.getInstance().findService(AbsFamilyService.class.getName())).getCurrentHomeId();
        gprsModel.activateGprs(homeId, uuid, token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also releases the model's business object.
        gprsModel.onDestroy();
    }
}
