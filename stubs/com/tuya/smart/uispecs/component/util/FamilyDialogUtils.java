package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

/** Stand-in for the UI library's dialogs: an AlertDialog whose buttons close it when the listener returns true. */
public final class FamilyDialogUtils {
    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
            String cancel, boolean cancelable, BooleanConfirmAndCancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirm, null).setNegativeButton(cancel, null).setCancelable(cancelable).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener.onConfirm(dialog)) dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (listener.onCancel(dialog)) dialog.dismiss();
        });
    }
}
