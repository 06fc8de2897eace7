/*
 * Wi-Fi chooser screen whose presenter is a WifiChoosePresenter created with isAp false.
 */
package unnamed;

public class WifiChooseFragment extends BaseWifiChooseFragment {
    @Override
    protected BaseWifiChoosePresenter createPresenter() {

        return new WifiChoosePresenter(getActivity(), this, this, false);
    }

}
