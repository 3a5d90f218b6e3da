/*
 * Confirm dialog that forwards OK and cancel to a ConfirmListener, each only after the base dialog
 * has run its own handling.
 */
package com.evlerio.reader.ui.store;

import android.content.Context;

import com.evlerio.reader.ui.general.ConfirmDialog;

public final class ConfirmOrderDialog extends ConfirmDialog {
    final ConfirmListener listener;

    public ConfirmOrderDialog(Context context, ConfirmListener confirmListener) {
        super(context);
        this.listener = confirmListener;
    }

    @Override
    protected void onOk() {
        super.onOk();
        this.listener.onConfirm();
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        this.listener.onCancel();
    }
}
