/*
 * Lets the Wi-Fi choose presenter read the SSID and password the user typed.
 */
package com.tuya.smart.deviceconfig.base.view;

public interface IWifiChooseView {
    String getSsid();

    String getPassword();
}
