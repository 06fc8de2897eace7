package com.tuya.smart.sdk.bean;

/** Stand-in for the SDK's device: a bound device's id and name. */
public class DeviceBean {
    private final String devId;
    private final String name;

    public DeviceBean(String devId, String name) {
        this.devId = devId;
        this.name = name;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }
}
