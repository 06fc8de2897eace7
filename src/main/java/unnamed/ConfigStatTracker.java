/*
 * Both startTracker and bindTracker return one shared tracker, so they share one event id.
 * Tracking with an id stores it for later calls, isTracking turns true once any id is set, and
 * each track call logs the id with the values.
 */
package unnamed;

import com.tuya.smart.android.common.utils.L;

import java.util.Map;

public final class ConfigStatTracker {
    private static final ConfigStatTracker TRACKER = new ConfigStatTracker();
    private String eventId;

    public static ConfigStatTracker startTracker() {
        return TRACKER;
    }

    public static ConfigStatTracker bindTracker() {
        return TRACKER;
    }

    public boolean isTracking() {
        return eventId != null;
    }

    public void track(Map<String, Object> values) {
        L.d("ConfigStatTracker", eventId + " " + values);
    }

    public void track(Map<String, Object> values, String eventId) {
        this.eventId = eventId;
        track(values);
    }
}
