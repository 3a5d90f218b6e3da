/*
 * Adapts a black-list operation's outcome. On either callback it dismisses the optional progress
 * dialog and forwards to the optional caller callback. A boolean result is also reported to
 * PushManager under the "black_list" key, as success or failure.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.core.ui.DialogBox;

class BlackListResultCallback implements OperationCallback {
    final OperationCallback callback;
    final DialogBox dialog;
    final PushManager receiver;

    BlackListResultCallback(PushManager pushManager, DialogBox dialogBox, OperationCallback operationCallback) {
        this.receiver = pushManager;
        this.dialog = dialogBox;
        this.callback = operationCallback;
    }

    @Override
    public void onResult(boolean z) {
        // A null dialog or callback is allowed and simply skipped; onFailure forwards the message
        // but reports nothing to PushManager.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.callback != null) {
            this.callback.onResult(z);
        }
        if (z) {
            this.receiver.reportSuccess("black_list");
        } else {
            this.receiver.reportFailure("black_list");
        }
    }

    @Override
    public void onFailure(String str) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.callback != null) {
            this.callback.onFailure(str);
        }
    }
}
