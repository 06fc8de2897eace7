/*
 * Immutable holder for a single device id; the GPRS activation call wraps an activated device's id
 * in it.
 */
package com.tuya.smart.deviceconfig.base.bean;

public class CommonDeviceBean {
    private final String devId;

    public CommonDeviceBean(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
