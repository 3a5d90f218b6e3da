package com.evlerio.core.sys;

/**
 * Whether a task runs in the background or blocks its caller.
 */
public enum TaskMode {
    /**
     * ASYNC runs the task in the background; SYNC blocks the caller until it is done.
     */
    ASYNC, SYNC
}
