/*
 * Callback given the old and new app running state on a change.
 */
package com.evlerio.core.app;

public interface AppRunningStateListener {
    void onRunningStateChanged(ManagedApp app, ManagedApp$RunningState fromState, ManagedApp$RunningState toState);
}
