package com.tuya.smart.uispecs.component.dialog;

/** Stand-in for the UI library's dialog listener: true closes the dialog. */
public interface BooleanConfirmAndCancelListener {
    boolean onConfirm(Object o);

    boolean onCancel(Object o);
}
