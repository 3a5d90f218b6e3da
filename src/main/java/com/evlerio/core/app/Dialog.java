/*
 * A dismissable dialog; CancelListener receives it on cancel.
 */
package com.evlerio.core.app;

public interface Dialog {
    void dismiss();
}
