/*
 * Model that activates a GPRS device for a home from its uuid and token; onDestroy releases it.
 */
package com.tuya.smart.deviceconfig.gprs.model;

public interface IDeviceGprsModel {
    void activateGprs(long homeId, String uuid, String token);

    void onDestroy();
}
