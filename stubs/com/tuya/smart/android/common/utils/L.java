package com.tuya.smart.android.common.utils;

import android.util.Log;

/** Stand-in for the SDK's logger: Android's log. */
public final class L {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInLocal(String tag, String msg) {
        Log.i(tag, msg);
    }
}
