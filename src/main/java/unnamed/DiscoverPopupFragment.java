/*
 * Dialog that lists discovered devices. The view is inflated first, and a presenter is built once
 * the activity exists; it registers its events and fills the initial list through addDevices.
 * Confirming starts DeviceConfigActivity once per chosen device, with the device id as the uuid,
 * so each device starts its own bind, and then dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.discover.bean.DiscoverDataBean;
import com.tuya.smart.deviceconfig.discover.presenter.IPopupConfigContract;

import java.util.List;

public class DiscoverPopupFragment extends DialogFragment implements IPopupConfigContract.PopupView {
    private DiscoverDeviceAdapter mAdapter;
    private IPopupConfigContract.Presenter mPresenter;
    private View mRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.config_popup_discover, container, false);
        mAdapter = new DiscoverDeviceAdapter(getActivity());
        ((ListView) mRoot.findViewById(R.id.lv_devices)).setAdapter(mAdapter);
        return mRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new presenter is not stored here; the calls below rely on it having passed itself to
        // setPresenter, the only place mPresenter is assigned.
        new DiscoverPopupPresenter(getActivity(), this, this);
        mPresenter.registerEvents();
        mPresenter.showInitialDevices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the presenter's events, pairing with registerEvents in onActivityCreated.
        mPresenter.unregisterEvents();
    }

    @Override
    public void setPresenter(IPopupConfigContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        ((TextView) mRoot.findViewById(R.id.tv_popup_title)).setText(title);
    }

    @Override
    public void addDevices(List<DiscoverDeviceAdapter.Item> items) {
        // Appends, so items from later calls add to the list rather than replacing it.
        mAdapter.addAll(items);
    }

    @Override
    public void setOnCloseListener(View.OnClickListener listener) {
        mRoot.findViewById(R.id.btn_close).setOnClickListener(listener);
    }

    @Override
    public void setOnConfirmListener(View.OnClickListener listener) {
        mRoot.findViewById(R.id.btn_confirm).setOnClickListener(listener);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void confirmDevices(List<DiscoverDataBean> devices) {
        for (DiscoverDataBean device : devices) {
            startActivity(new Intent(getActivity(), DeviceConfigActivity.class).putExtra("uuid", device.getId()));
        }
        dismiss();
    }
}
