package com.tuya.smart.sdk;

import de.greenrobot.event.EventBus;

/** Stand-in for the SDK's entry point: its event bus is EventBus's default bus. */
public final class TuyaSdk {
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
