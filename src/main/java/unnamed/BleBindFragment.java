/*
 * Bind step for one device uuid: newInstance stores the uuid in the arguments, and createPresenter
 * reads it back to build a BleBindPresenter.
 */
package unnamed;

import android.os.Bundle;

public class BleBindFragment extends BaseBindDeviceFragment {

    public static BleBindFragment newInstance(String uuid) {
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        BleBindFragment fragment = new BleBindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseBindDevicePresenter createPresenter() {
        return new BleBindPresenter(getActivity(), this, this, getArguments().getString("uuid"));
    }
}
