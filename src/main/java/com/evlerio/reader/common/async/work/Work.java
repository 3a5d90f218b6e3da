package com.evlerio.reader.common.async.work;

/**
 * A named unit of background work kept by an {@link AsyncWorkManager}; the name identifies it.
 */
public abstract class Work {
    private final String mName;
    /**
     * Volatile, so a flag set on the worker thread is seen by other threads.
     */
    private volatile boolean mRunning = false;
    /**
     * Starts at construction, so a work that was never touched reports when it was made.
     */
    private long mTouchTime = System.currentTimeMillis();

    protected Work(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void setRunning(boolean running) {
        mRunning = running;
    }

    /** Marks the work as changed now. */
    public void touch() {
        mTouchTime = System.currentTimeMillis();
    }

    public long getTouchTime() {
        return mTouchTime;
    }
}
