/*
 * Base screen where the user enters an SSID and password. It creates the subclass's presenter
 * while building its view, forwards confirm taps to it, and serves as that presenter's
 * IWifiChooseView by reading the two fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.view.IWifiChooseView;

public abstract class BaseWifiChooseFragment extends BaseConfigFragment implements IWifiChooseView {
    private EditText mSsidView;
    private EditText mPasswordView;

    protected abstract BaseWifiChoosePresenter createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.config_fragment_wifi_choose, container, false);
        mSsidView = root.findViewById(R.id.et_ssid);
        mPasswordView = root.findViewById(R.id.et_password);
        // A new presenter is created on each view inflation and is held only by the click
        // listener, so a recreated view gets a fresh presenter.
        final BaseWifiChoosePresenter presenter = createPresenter();
        root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirm();
            }
        });
        return root;
    }

    @Override
    public String getSsid() {
        return mSsidView.getText().toString();
    }

    @Override
    public String getPassword() {
        return mPasswordView.getText().toString();
    }
}
