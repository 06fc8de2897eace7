/*
 * Plain data for one discovered device: its id, name and icon, in public fields with matching
 * getters. The popup passes the id as the uuid when it starts a bind.
 */
package com.tuya.smart.deviceconfig.discover.bean;

public class DiscoverDataBean {
    public String id;
    public String deviceName;
    public String deviceIcon;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }
}
