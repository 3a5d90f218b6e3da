/*
 * Forwards a dialog cancel to the owning controller's listener, doing nothing when that listener
 * is null.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.core.app.CancelListener;
import com.evlerio.core.app.Dialog;

class ReaderCancelListener implements CancelListener {
    final DialogController owner;

    ReaderCancelListener(DialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (owner.listener != null) {
            owner.listener.onCanceled();
        }
    }
}
