/*
 * Adds static show helpers to WaitingDialog. They build, set up and display a dialog in one call
 * and return it, so the caller can dismiss it later.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.core.ui.WaitingDialog;

/**
 * The progress dialog of the reader screens.
 */
public class ProgressDialogs extends WaitingDialog {

    public ProgressDialogs(Context context) {
        super(context);
    }

    public static ProgressDialogs show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        // Without a cancelable flag, the dialog is shown as not cancelable.
        return show(context, title, message, indeterminate, false);
    }

    public static ProgressDialogs show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        ProgressDialogs dialog = new ProgressDialogs(context);
        dialog.setup(title, message, indeterminate, cancelable);
        dialog.show();
        return dialog;
    }
}
