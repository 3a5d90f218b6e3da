package com.evlerio.reader.ui.store;

import android.content.Context;

import com.evlerio.reader.ui.general.ConfirmDialog;

/** Says the book needs a newer reading kernel; OK downloads it anyway, cancel gives it up. */
class KernelSupportDialog extends ConfirmDialog {
    final KernelCheckListener listener;

    KernelSupportDialog(Context context, KernelCheckListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        // The dialog's own OK handling runs before the listener hears.
        super.onOk();
        this.listener.onContinue();
    }

    @Override
    protected void onCancel() {
        // The dialog's own cancel handling runs before the listener hears.
        super.onCancel();
        this.listener.onCancel();
    }
}
