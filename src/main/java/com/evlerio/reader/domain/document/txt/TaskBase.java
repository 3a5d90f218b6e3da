package com.evlerio.reader.domain.document.txt;

/**
 * A unit of layout work that finishes once, or is cancelled before.
 */
abstract class TaskBase {
    private volatile boolean complete = false;
    /**
     * Volatile, so a cancel from another thread is seen by the running work.
     */
    private volatile boolean cancelled = false;

    public void finish() {
        this.complete = true;
    }

    public void cancel() {
        // Cancelling does not clear complete, so both flags can be set.
        this.cancelled = true;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isComplete() {
        return this.complete;
    }
}
