/*
 * Static access to a private preferences file named device_config. init must run first, as
 * DeviceConfigApp does; a missing key reads as 0, and writes are applied asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("device_config", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
