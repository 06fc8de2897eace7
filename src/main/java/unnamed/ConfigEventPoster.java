/*
 * Posts ConfigEvents on the SDK event bus and remembers the last one, so repost can send the same
 * event again later.
 */
package unnamed;

import android.os.Bundle;

import com.tuya.smart.sdk.TuyaSdk;

public final class ConfigEventPoster {
    private static ConfigEvent lastEvent;

    public static void post(int type) {
        post(type, new Bundle());
    }

    public static void post(int type, Bundle data) {
        lastEvent = new ConfigEvent(type, data);
        repost();
    }

    public static void repost() {
        TuyaSdk.getEventBus().post(lastEvent);
    }
}
