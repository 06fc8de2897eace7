/*
 * Gives a config presenter the ConfigBean that holds its help URLs.
 */
package com.tuya.smart.deviceconfig.base.model.interfaces;

import com.tuya.smart.deviceconfig.base.bean.ConfigBean;

public interface IDeviceStatusModel {
    ConfigBean getConfigBean();
}
