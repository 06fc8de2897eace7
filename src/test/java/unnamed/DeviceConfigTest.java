/*
 * Robolectric tests drive DeviceConfigActivity through its launch extras ("mode", "uuid", the
 * guide texts, "ble_scan_device_list"), type into its fields, click, advance the main looper and
 * then check visible text, toasts, dialogs and started intents. The stub SDK keeps one in-memory
 * cloud, so a second bind of the same id within a test meets the already-bound answer.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.ap.activity.DeviceApConfigActivity;
import com.tuya.smart.deviceconfig.discover.activity.DeviceBaseBindSuccessActivity;
import com.tuya.smart.deviceconfig.discover.bean.DiscoverDataBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.base.activity.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Activity activity;

    @After
    public void destroy() {
        controllers.forEach(ActivityController::destroy);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and makes the window visible, so views are laid out
        // and isShown() holds for texts().
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private void launch(String key, String value) {
        // Replaces the activity field, so enter, click, screen and started act on the latest
        // DeviceConfigActivity.
        activity = launch(DeviceConfigActivity.class, new Intent().putExtra(key, value));
    }

    private void enter(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle() runs only tasks due now, such as the stub's zero-delay answers; delayed ones need
        // idleFor.
        shadowOf(getMainLooper()).idle();
    }

    private String screen() {
        return texts(activity.findViewById(android.R.id.content));
    }

    private Intent started() {
        // Robolectric removes the intent it returns, so each call yields the next one (or null),
        // which lets the discover test read three in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void guidePageShowsItsTitleContentAndImage() {
        launch("guide_title", "Reset the device");
        // With only a title, the content text is empty and skipped by texts(), and the image gets
        // no controller.
        assertEquals("Reset the device\n", screen());
        assertFalse(((SimpleDraweeView) activity.findViewById(R.id.guide_imageview)).hasController());
        activity = launch(DeviceConfigActivity.class, new Intent().putExtra("guide_title", "Pair")
                .putExtra("guide_icon", "file:///pair.png").putExtra("guide_content", "Hold the button"));
        assertEquals("Pair\nHold the button\n", screen());
        assertTrue(((SimpleDraweeView) activity.findViewById(R.id.guide_imageview)).hasController());
    }

    @Test
    public void ezPairingBindsTheDeviceThatJoins() {
        launch("mode", "ez");
        // Confirming with an empty SSID only shows a toast; nothing is paired yet.
        click(R.id.btn_confirm);
        assertEquals("Enter the Wi-Fi name", ShadowToast.getTextOfLatestToast());
        enter(R.id.et_ssid, "Home");
        // Nine characters lies within the stub's 8 to 63 range, so the device joins on the next
        // idle.
        enter(R.id.et_password, "secret123");
        click(R.id.btn_confirm);
        assertEquals("Device added\nWi-Fi device on Home\n", screen());
    }

    @Test
    public void ezFailureCountsAndSwitchesToApMode() {
        // Reads the counter first so the check holds whatever value earlier runs left in the
        // preferences.
        int failures = PreferencesUtil.getInt("EZ_CONFIG_FAILURE_KEY");
        launch("mode", "ez");
        enter(R.id.et_ssid, "Office");
        // Five characters is outside 8 to 63, so the stub answers TIMEOUT only after the search
        // timeout; idleFor(120 s) relies on that timeout being no longer.
        enter(R.id.et_password, "short");
        click(R.id.btn_confirm);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(failures + 1, PreferencesUtil.getInt("EZ_CONFIG_FAILURE_KEY"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("https://help.localhost/faq/ez"));
        dialog.dismiss();
        click(R.id.btn_retry);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button of the dialog that retry shows leads to AP pairing, with the flag
        // that marks a switch from EZ.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent intent = started();
        assertEquals(DeviceApConfigActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("extra_config_from_change", false));
    }

    private void activateCode(String mode, String code) {
        launch("mode", mode);
        enter(R.id.et_code, code);
        click(R.id.btn_confirm);
    }

    @Test
    public void gprsCodeIsBoundOnceInTheCurrentHome() {
        activateCode("gprs", "gprs-1");
        assertEquals("Device added\ngprs-1\n", screen());
        click(R.id.btn_scan);
        assertEquals("gprs", started().getStringExtra("extra_source_from"));
        // Same code in the same home: the stub answers DEVICE_ALREADY_BIND with the device's name,
        // and the activity shows it as a toast.
        activateCode("gprs", "gprs-1");
        assertEquals("gprs-1 is already bound", ShadowToast.getTextOfLatestToast());
        // The loading dialog is closed after a failure as well as after success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nbIotCodeIsBoundWithTheLoadingShownThenHidden() {
        activateCode("nb", "nb-1");
        assertEquals("Device added\nnb-1\n", screen());
        // The last dialog is the loading one, which must already be dismissed once the bind
        // answered.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private String bleBind(String uuid) {
        launch("uuid", uuid);
        // 500 ms lets the stub's zero-delay Bluetooth answer run and the activity start the
        // success page, which is then launched from that intent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return texts(launch(DeviceBaseBindSuccessActivity.class, started()).findViewById(android.R.id.content));
    }

    @Test
    public void bluetoothBindShowsTheDeviceThenRefusesItAgain() {
        assertEquals("Bluetooth device 0123456789abcdef\n", bleBind("0123456789abcdef"));
        assertTrue(activity.isFinishing());
        // The second bind fails with the bound device attached, so the success page shows its
        // name, a colon and the error message.
        assertEquals("Bluetooth device 0123456789abcdef: Bluetooth device 0123456789abcdef is already bound\n",
                bleBind("0123456789abcdef"));
    }

    @Test
    public void bluetoothFailureOffersTheHelpPage() {
        // "unknown" is not 16 hex digits, so the stub answers TIMEOUT and the failure dialog
        // opens.
        launch("uuid", "unknown");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The device could not be added", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog stays showing after the negative click, while the help page is still started.
        assertTrue(dialog.isShowing());
        Intent intent = started();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://help.localhost/faq/mesh4", intent.getStringExtra("Uri"));
    }

    private DialogFragment popup(String... devices) {
        activity = launch(DeviceConfigActivity.class, new Intent()
                .putStringArrayListExtra("ble_scan_device_list", new ArrayList<>(Arrays.asList(devices))));
        // Returns null when no fragment tagged "discover" is attached.
        return (DialogFragment) ((DeviceConfigActivity) activity).getSupportFragmentManager().findFragmentByTag("discover");
    }

    @Test
    public void discoverPopupCountsNewDevicesAndBindsEachOnConfirm() {
        DialogFragment popup = popup("{\"id\":\"a1\",\"deviceName\":\"Lamp\"}", "{\"id\":\"b2\",\"deviceName\":\"Plug\"}");
        TextView title = (TextView) popup.getView().findViewById(R.id.tv_popup_title);
        assertEquals("2 devices found", title.getText().toString());
        DiscoverDataBean found = new DiscoverDataBean();
        found.id = "c3";
        TuyaSdk.getEventBus().post(found);
        TuyaSdk.getEventBus().post(found);
        // c3 was posted twice but counts once: two listed devices plus one new id give 3.
        assertEquals("3 devices found", title.getText().toString());
        popup.getView().findViewById(R.id.btn_confirm).performClick();
        // Confirm starts one bind per device, newest first: c3, then b2, then a1.
        assertEquals("c3", started().getStringExtra("uuid"));
        assertEquals("b2", started().getStringExtra("uuid"));
        assertEquals("a1", started().getStringExtra("uuid"));
    }

    @Test
    public void emptyDiscoverPopupClosesAtOnce() {
        // An empty list leaves no "discover" fragment behind.
        assertEquals(null, popup());
    }

    /**
     * Walks the tree depth-first and joins the trimmed text of each shown TextView, one per line,
     * skipping empty ones; buttons extend TextView, so their visible labels count too. Example: a
     * shown "Pair" and a hidden content view give "Pair\n".
     */
    static String texts(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
            return texts.toString();
        }
        // isShown() also needs every ancestor to be visible and attached.
        String text = view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString().trim() : "";
        return text.isEmpty() ? "" : text + "\n";
    }
}
