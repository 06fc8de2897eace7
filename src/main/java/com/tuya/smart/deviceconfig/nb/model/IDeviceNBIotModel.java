/*
 * Model that activates an NB-IoT device for a home from its uuid; onDestroy releases it.
 */
package com.tuya.smart.deviceconfig.nb.model;

public interface IDeviceNBIotModel {
    void activate(long homeId, String uuid);

    void onDestroy();
}
