/*
 * Shows the outcome held in BindResultCache as plain text in a single TextView: the bound device's
 * name when one is set, then one "name: message" line per config error.
 */
package com.tuya.smart.deviceconfig.discover.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.android.config.bean.ConfigErrorRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import unnamed.BindResultCache;

public class DeviceBaseBindSuccessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        DeviceBean device = BindResultCache.getInstance().getDevice();
        // The cache holds a device or errors, not both, because setting one clears the other, so
        // normally only one of the two parts appears; with neither set the screen is empty.
        if (device != null) {
            text.append(device.getName()).append('\n');
        }
        for (ConfigErrorRespBean error : BindResultCache.getInstance().getErrorList()) {
            text.append(error.getName()).append(": ").append(error.getErrorMsg()).append('\n');
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
