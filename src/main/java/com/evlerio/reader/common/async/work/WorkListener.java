package com.evlerio.reader.common.async.work;

/**
 * Hears only the end of a work, however it ended.
 */
public abstract class WorkListener<T extends Work> implements IAsyncWorkProgressListener<T> {
    /** Told the work ended; subclasses that override it may pass it on here first. */
    public void onResult(T work) {
    }

    /**
     * Finish, fail and cancel all arrive as onResult and are not passed on to the per-name
     * methods. Start, stop and progress still use the forwarding defaults.
     */
    @Override
    public void dispatchFinish(T work) {
        onResult(work);
    }

    @Override
    public void dispatchFail(T work) {
        onResult(work);
    }

    @Override
    public void dispatchCancel(T work) {
        onResult(work);
    }
}
