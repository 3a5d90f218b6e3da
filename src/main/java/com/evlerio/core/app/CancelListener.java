/*
 * Callback that receives the dialog that was cancelled.
 */
package com.evlerio.core.app;

public interface CancelListener {
    void onCancel(Dialog dialog);
}
