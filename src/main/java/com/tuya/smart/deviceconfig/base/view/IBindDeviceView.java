/*
 * View side of a bind; the bind presenter calls showSuccessView once a device has been found.
 */
package com.tuya.smart.deviceconfig.base.view;

public interface IBindDeviceView {
    void showSuccessView();
}
