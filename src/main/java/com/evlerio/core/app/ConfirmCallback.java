/*
 * Confirm and cancel callback; the default methods forward any Confirmable to onOk or onCancel,
 * passing null when it is not a PopupDialog.
 */
package com.evlerio.core.app;

public interface ConfirmCallback {
    void onOk(PopupDialog dialog);

    void onCancel(PopupDialog dialog);

    default void onConfirmed(Confirmable dialog) {
        onOk(dialog instanceof PopupDialog ? (PopupDialog) dialog : null);
    }

    default void onCancelled(Confirmable dialog) {
        onCancel(dialog instanceof PopupDialog ? (PopupDialog) dialog : null);
    }
}
