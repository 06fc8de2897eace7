/*
 * Contract between the discovered-device popup and its presenter. The presenter registers and
 * unregisters its event listeners around the popup's lifetime and fills the list. The view takes
 * the title, list items and button listeners, and on confirm starts a bind for each chosen device.
 */
package com.tuya.smart.deviceconfig.discover.presenter;

import android.view.View;

import com.tuya.smart.deviceconfig.discover.bean.DiscoverDataBean;

import java.util.List;

import unnamed.DiscoverDeviceAdapter;

public interface IPopupConfigContract {

    interface Presenter {
        void showInitialDevices();

        void registerEvents();

        void unregisterEvents();
    }

    interface PopupView {
        void setPresenter(Presenter presenter);

        void setTitle(String title);

        void addDevices(List<DiscoverDeviceAdapter.Item> items);

        void setOnCloseListener(View.OnClickListener listener);

        void setOnConfirmListener(View.OnClickListener listener);

        void close();

        void confirmDevices(List<DiscoverDataBean> devices);
    }
}
