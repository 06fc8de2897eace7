package com.tuya.android.tracker.core;

import android.util.Log;
import android.view.View;

/** Stand-in for the analytics tracker: logs each click. */
public final class ViewTrackerAgent {
    public static void onClick(View view) {
        Log.d("ViewTrackerAgent", "click " + view.getId());
    }
}
