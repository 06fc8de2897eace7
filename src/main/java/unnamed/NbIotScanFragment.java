/*
 * NB-IoT scan screen: openScanner routes to "scan" tagged "nb_iot", and each uuid received is
 * posted as event 6001 under extra_key_uuid.
 */
package unnamed;

import android.os.Bundle;

public class NbIotScanFragment extends BaseScanFragment {

	@Override
	public void onUuidReceived(String uuid) {
		Bundle bundle = new Bundle();
		bundle.putString("extra_key_uuid", uuid);
		ConfigEventPoster.post(6001, bundle);
	}

	@Override
	public void openScanner() {
		Bundle bundle = new Bundle();
		bundle.putString("extra_source_from", "nb_iot");
		UrlRouter.execute(UrlRouter.makeBuilder(getActivity(), "scan").putExtras(bundle));
	}
}
