/*
 * Feeds a popup that lists discovered devices. The constructor parses the JSON strings in the
 * fragment's ble_scan_device_list argument into deviceList and attaches itself to the view.
 * showInitialDevices wires the close and confirm buttons, then shows that list or closes the popup
 * if the list is empty. Between registerEvents and unregisterEvents, each DiscoverDataBean event
 * from the SDK event bus adds a device whose id is not yet listed and appends it to the view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.discover.bean.DiscoverDataBean;
import com.tuya.smart.deviceconfig.discover.event.DeviceScanEvent;
import com.tuya.smart.deviceconfig.discover.presenter.IPopupConfigContract;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPopupPresenter implements DeviceScanEvent, IPopupConfigContract.Presenter {
    /**
     * Holds both the initial devices and those added by events; the title count and the confirm
     * button read this list.
     */
    private List<DiscoverDataBean> deviceList = new ArrayList<>();
    private IPopupConfigContract.PopupView popupView;
    private Context context;

    public DiscoverPopupPresenter(Context context, IPopupConfigContract.PopupView popupView, Fragment fragment) {
        this.context = context;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            List<String> deviceListString = bundle.getStringArrayList("ble_scan_device_list");
            if (deviceListString != null && deviceListString.size() > 0) {
                for (String deviceJson : deviceListString) {
                    // Each string is parsed with fastjson into a DiscoverDataBean in argument
                    // order.
                    DiscoverDataBean bean = JSON.parseObject(deviceJson, DiscoverDataBean.class);
                    deviceList.add(bean);
                }
            }
        }
        popupView.setPresenter(this);
        this.popupView = popupView;
    }

    @Override
    public void showInitialDevices() {
        popupView.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                popupView.close();
            }
        });
        popupView.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // The live list is passed, so devices added after the popup opened are confirmed
                // as well.
                popupView.confirmDevices(deviceList);
            }
        });
        // An empty initial list closes the popup at once; devices that arrive later by event still
        // go through onEvent.
        if (deviceList.size() > 0) {
            showDevices(deviceList);
        } else {
            popupView.close();
        }
    }


    @Override
    public void registerEvents() {
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public void unregisterEvents() {
        TuyaSdk.getEventBus().unregister(this);
    }

    @Override
    public void onEvent(DiscoverDataBean discoverDataBean) {
        // Duplicates are dropped by id with a linear scan. Example: with ids A and B listed, an
        // event for B returns here, while an event for C is added.
        for (DiscoverDataBean bean : deviceList) {
            if (TextUtils.equals(bean.getId(), discoverDataBean.getId())) {
                return;
            }
        }
        deviceList.add(discoverDataBean);
        // Only the new bean goes to showDevices, so the view receives just the increment while the
        // title still counts the whole list.
        List<DiscoverDataBean> list = new ArrayList<>();
        list.add(discoverDataBean);
        showDevices(list);
    }

    @SuppressLint("StringFormatInvalid")
    private void showDevices(List<DiscoverDataBean> deviceList) {
        // A null or empty argument changes neither the title nor the view.
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }

        // The count comes from the field, not the parameter. Example: two initial devices plus one
        // from an event gives a parameter of size 1 but a title count of 3.
        popupView.setTitle(context.getResources().getString(R.string
                .ty_activator_dialog_add_dev, DiscoverPopupPresenter.this.deviceList.size()));

        // Each bean becomes an adapter item that carries only its name and icon.
        List<DiscoverDeviceAdapter.Item> bleDeviceBeanList = new ArrayList<>(deviceList.size());
        DiscoverDeviceAdapter.Item bleDeviceBean;
        for (DiscoverDataBean bean : deviceList) {
            bleDeviceBean = new DiscoverDeviceAdapter.Item();
            bleDeviceBean.name = bean.getDeviceName();
            bleDeviceBean.icon = bean.getDeviceIcon();
            bleDeviceBeanList.add(bleDeviceBean);
        }
        popupView.addDevices(bleDeviceBeanList);
    }
}
