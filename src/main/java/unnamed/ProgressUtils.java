/*
 * Keeps at most one loading dialog open through a static field: showing a new one first dismisses
 * the previous, and hiding clears the field.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressUtils {
    private static ProgressDialog dialog;

    public static void showLoading(Context context, int messageId) {
        hideLoading();
        // The dialog holds the passed Context until hideLoading runs, so callers pair every show
        // with a hide.
        dialog = ProgressDialog.show(context, null, context.getString(messageId));
    }

    public static void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
