package com.evlerio.core.sys;

/**
 * Work for an idle main thread; returns true to stay queued for the next idle time.
 */
public interface IdleRunnable {
    /**
     * Runs on the main thread; returning true keeps it running on every idle spell.
     */
    boolean idleRun();
}
