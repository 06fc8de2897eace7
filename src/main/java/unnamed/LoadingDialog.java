/*
 * Static shortcut that shows the loading indicator with the loading string and hides it again.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.deviceconfig.R;

public final class LoadingDialog {
    public static void show(Context context) {
        ProgressUtils.showLoading(context, R.string.loading);
    }

    public static void dismiss() {
        ProgressUtils.hideLoading();
    }
}
