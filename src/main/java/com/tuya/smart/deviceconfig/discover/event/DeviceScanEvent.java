/*
 * Callback that receives one DiscoverDataBean for each discovered device.
 */
package com.tuya.smart.deviceconfig.discover.event;

import com.tuya.smart.deviceconfig.discover.bean.DiscoverDataBean;

public interface DeviceScanEvent {
    void onEvent(DiscoverDataBean discoverDataBean);
}
