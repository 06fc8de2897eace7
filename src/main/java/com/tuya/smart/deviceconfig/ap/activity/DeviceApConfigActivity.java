/*
 * An activity that only sets its window title to the AP configuration mode string when created and
 * shows no content of its own.
 */
package com.tuya.smart.deviceconfig.ap.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.deviceconfig.R;

public class DeviceApConfigActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.config_mode_ap);
    }
}
