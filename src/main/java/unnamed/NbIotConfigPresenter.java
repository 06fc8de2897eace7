/*
 * Drives NB-IoT binding. The constructor resets the view and shows NbIotScanFragment, whose uuid
 * arrives as event 6001. activate then shows a progress dialog and has NbIotDeviceModel activate
 * the uuid in the current home. The model answers through mHandler: 105 gives an error toast, and
 * 106 replaces the content with BindResultFragment; both hide the progress dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.model.interfaces.IDeviceStatusModel;
import com.tuya.smart.deviceconfig.base.view.IDeviceConfigView;
import com.tuya.smart.deviceconfig.nb.model.IDeviceNBIotModel;

public class NbIotConfigPresenter extends BaseDeviceConfigPresenter {

    private IDeviceNBIotModel nbIotModel;

    public NbIotConfigPresenter(Context context, IDeviceConfigView mView) {
        super(context, mView);
        nbIotModel = new NbIotDeviceModel(context, mHandler);
        // The scan screen appears during construction, so mView must be ready when the presenter
        // is built.
        this.mView.resetView();
        showScanFragment();
    }

    @Override
    public IDeviceStatusModel createStatusModel(Context context) {
        return new DeviceStatusModel(context, DeviceConfigType.NB);
    }

    /**
     * Empty, since the scan fragment is already shown by the constructor.
     */
    @Override
    public void start() {

    }

    private void showScanFragment() {
        NbIotScanFragment fragment = new NbIotScanFragment();
        mView.replaceFragment(fragment);
    }

    private void activate(String uuid) {
        ProgressUtils.showLoading(mContext, R.string.loading);
        long homeId = ((AbsFamilyService) ServiceRegistry.getInstance().findService(AbsFamilyService.class.getName())).getCurrentHomeId();
        nbIotModel.activate(homeId, uuid);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 105:
                Result result = (Result) msg.obj;
                ToastUtils.showErrorToast(mContext, result.getError());
                ProgressUtils.hideLoading();
                break;
            case 106:
                ProgressUtils.hideLoading();
                showSuccessFragment();
                break;
            default:
                // Messages other than 105 and 106 go to the base handler.
                return super.handleMessage(msg);
        }
        return true;
    }

    private void showSuccessFragment() {
        BindResultFragment successFragment = new BindResultFragment();
        mView.replaceFragment(successFragment);
    }

    @Override
    public void onEventMainThread(ConfigEvent event) {
        // Only 6001 starts activation; other event types are ignored.
        if (event.getType() == 6001) {
            activate(event.getData().getString("extra_key_uuid"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nbIotModel.onDestroy();
    }
}
