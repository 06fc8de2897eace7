/*
 * EZ-mode bind screen: createPresenter gives the base fragment an EzBindPresenter that uses this
 * fragment both as its fragment and as its IBindDeviceView.
 */
package unnamed;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.deviceconfig.base.view.IBindDeviceView;

public class EzBindFragment extends BaseBindDeviceFragment implements IBindDeviceView {

    @Override
    protected BaseBindDevicePresenter createPresenter() {
        return new EzBindPresenter(getActivity(), this, this);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        L.d("EzBindDeviceFragment", "showSuccessView");
    }

    @Override
    protected String getLogTag() {
        // The same tag string is used in showSuccessView.
        return "EzBindDeviceFragment";
    }
}
