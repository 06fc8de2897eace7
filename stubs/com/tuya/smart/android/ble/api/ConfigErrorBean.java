package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE library's bind error: what the radio tells of a refused bind. */
public class ConfigErrorBean {
    public String errorCode;
    public String errorMsg;
    public String iconUrl;
    public String devId;
    public String name;
}
