/*
 * Launches DeviceConfigActivity with extras taken from JVM system properties, lets the main looper
 * run one simulated second, then renders whichever window is in front to target/start.png and
 * prints its visible texts and the next started intent. A showing dialog wins over the activity
 * window, so a failure or discover popup is what gets captured. Only properties that are set
 * become extras.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Starts the app with the extras that the README names; not one of the tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent();
        for (String key : new String[] {"mode", "uuid", "guide_title", "guide_icon", "guide_content"}) {
            if (System.getProperty(key) != null) {
                intent.putExtra(key, System.getProperty(key));
            }
        }
        if (System.getProperty("devices") != null) {
            // The "devices" property is split on ';', so "{...};{...}" gives two discovered
            // devices.
            intent.putStringArrayListExtra("ble_scan_device_list", new ArrayList<>(Arrays.asList(System.getProperty("devices").split(";"))));
        }
        Activity activity = Robolectric.buildActivity(DeviceConfigActivity.class, intent).setup().get();
        // One second runs the stub's zero-delay answers and short delays, but not an EZ search
        // timeout.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
        // The decor size comes from the layout that setup() ran; the NATIVE graphics mode above
        // lets draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; try-with-resources closes the stream even
        // if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getNextStartedActivity() gives null when nothing was started, printed as "null".
        System.out.println("Screen (target/start.png):\n" + DeviceConfigTest.texts(screen) + "Started: " + shadowOf(activity).getNextStartedActivity());
    }
}
