/*
 * Static timer for one bind at a time. start records the uuid and a monotonic start time, end
 * records the stop time, and report logs the difference in milliseconds; a new start overwrites
 * the earlier uuid.
 */
package unnamed;

import android.os.SystemClock;

import com.tuya.smart.android.common.utils.L;

public final class BleConfigStat {
    private static String uuid;
    private static long startTime;
    private static long endTime;

    public static void start(String id) {
        uuid = id;
        startTime = SystemClock.elapsedRealtime();
    }

    public static void end() {
        endTime = SystemClock.elapsedRealtime();
    }

    public static void report() {
        L.d("BleConfigStat", uuid + " bound in " + (endTime - startTime) + " ms");
    }
}
