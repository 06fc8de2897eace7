/*
 * Base screen for a bind step. It inflates a status line and a retry button, creates the
 * subclass's presenter once the activity exists, and starts configuration at once. Retry taps go
 * to the presenter's onRetry, and success replaces the status text with the success string.
 * Destroying the fragment releases the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.view.IBindDeviceView;

public abstract class BaseBindDeviceFragment extends BaseConfigFragment implements IBindDeviceView {
    private BaseBindDevicePresenter mPresenter;
    private TextView mStatusView;

    protected abstract BaseBindDevicePresenter createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.config_fragment_bind_device, container, false);
        mStatusView = root.findViewById(R.id.tv_bind_status);
        root.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onRetry();
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here because presenter constructors take getActivity() and read
        // this fragment's arguments, and both must be available by then.
        mPresenter = createPresenter();
        mPresenter.startConfig();
    }

    @Override
    public void showSuccessView() {
        mStatusView.setText(R.string.config_success);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
