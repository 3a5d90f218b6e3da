/*
 * Receives the user's answer to a confirmation prompt, either confirm or cancel.
 */
package com.evlerio.reader.ui.store;

public interface ConfirmListener {
    void onCancel();

    void onConfirm();
}
