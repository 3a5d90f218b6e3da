/*
 * Callback told when a ManagedTask is prepared and when it is released.
 */
package com.evlerio.core.app;

public interface ManagedTaskListener {
    void onPrepare(ManagedTask task);

    void onRelease(ManagedTask task);
}
