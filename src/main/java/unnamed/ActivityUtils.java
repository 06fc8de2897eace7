/*
 * Starts the given intent from an activity and, when finish is true, finishes the calling activity
 * straight after.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    public static void startActivity(Activity activity, Intent intent, int animation, boolean finish) {
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
