/*
 * Operations a config presenter drives on its host screen: swapping or stacking fragments,
 * resetting or preparing the view for binding, and showing or hiding a loading indicator.
 */
package com.tuya.smart.deviceconfig.base.view;

import android.support.v4.app.Fragment;

public interface IDeviceConfigView {
    void replaceFragment(Fragment fragment);

    void addFragment(Fragment fragment);

    void resetView();

    void prepareBindView();

    void showLoading();

    void hideLoading();
}
