/*
 * GPRS scan screen. openScanner routes to "scan" with extra_source_from set to "gprs", and
 * onUuidReceived wraps the uuid under extra_key_uuid in event 5001 for GprsConfigPresenter. The
 * fragment registers on the SDK event bus only when it has arguments, and it unregisters in
 * onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tuya.smart.sdk.TuyaSdk;

public class GprsScanFragment extends BaseScanFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment never registers on the event bus.
        if (getArguments() == null) {
            return;
        }

        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
    }


    @Override
    public void onUuidReceived(String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_uuid", uuid);
        ConfigEventPoster.post(5001, bundle);
    }

    @Override
    public void openScanner() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_source_from", "gprs");
        UrlRouter.execute(UrlRouter.makeBuilder(getActivity(), "scan").putExtras(bundle));
    }
}
