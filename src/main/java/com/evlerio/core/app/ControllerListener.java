/*
 * Callback for a controller's confirm or cancel, given a ControllerEvent.
 */
package com.evlerio.core.app;

public interface ControllerListener {
    void onConfirm(ControllerEvent event);

    void onCancel(ControllerEvent event);
}
