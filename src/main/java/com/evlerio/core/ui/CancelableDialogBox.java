/*
 * Turns back presses and outside touches into cancel, which calls the onCancel hook and then
 * dismiss. Each trigger can be switched off, but both handlers return true either way, so the
 * event is consumed even when nothing is cancelled.
 */
package com.evlerio.core.ui;

import android.content.Context;

/**
 * A {@link DialogBox} the user can cancel with back or a touch outside it, each as set.
 */
public class CancelableDialogBox extends DialogBox {
    private boolean cancelOnBack = true;
    private boolean cancelOnTouchOutside = true;

    public CancelableDialogBox(Context context) {
        super(context);
    }

    public void setCancelOnBack(boolean cancel) {
        cancelOnBack = cancel;
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }

    public final void cancel() {
        onCancel();
        dismiss();
    }

    protected void onCancel() {
    }

    @Override
    protected boolean onBack() {
        if (cancelOnBack) {
            cancel();
        }
        return true;
    }

    @Override
    protected boolean onTouchOutside() {
        if (cancelOnTouchOutside) {
            cancel();
        }
        return true;
    }
}
