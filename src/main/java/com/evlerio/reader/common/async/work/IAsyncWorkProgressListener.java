package com.evlerio.reader.common.async.work;

/**
 * Hears the progress of works. Listeners were written against three sets of names; every method
 * has a no-op default, and the dispatch* methods that runners call pass each event on to the other
 * names, so a listener hears an event under whichever name it implements.
 */
public interface IAsyncWorkProgressListener<T extends Work> {
    /** How an error should be handled, weakest first. */
    enum CheckErrorResult {
        /**
         * Keep this order; combine picks the answer by ordinal.
         */
        Ignored, Retry, Failed
    }

    /**
     * onTaskStarted is called before onRunning. A listener that implements both hears the start
     * twice.
     */
    default void dispatchStart(T work) {
        onTaskStarted(work);
        onRunning(work);
    }

    /**
     * Also called under two names; implement one of them.
     */
    default void dispatchStop(T work) {
        onStopped(work);
        onUnfinished(work);
    }

    /**
     * Pause and resume each have a single name.
     */
    default void dispatchPause(T work) {
        onTaskPaused(work);
    }

    default void dispatchResume(T work) {
        onResumed(work);
    }

    /**
     * All three names are called in turn, so a listener that implements more than one hears the
     * finish more than once.
     */
    default void dispatchFinish(T work) {
        onTaskSucceeded(work);
        onSucceeded(work);
        onWorkSucceeded(work);
    }

    default void dispatchCancel(T work) {
        onTaskCanceled(work);
        onWorkCancelled(work);
    }

    default void dispatchFail(T work) {
        onTaskFailed(work);
        onFailed(work);
        onWorkFailed(work);
    }

    /**
     * Both names are asked and the stronger answer is kept. With neither implemented the result is
     * Ignored.
     */
    default CheckErrorResult dispatchCheckError(T work, WorkError error) {
        return CheckErrorResults.combine(checkError(work, error), onCheckError(work, error));
    }

    /**
     * Progress goes only to onTaskUpdated.
     */
    default void dispatchProgress(T work) {
        onTaskUpdated(work);
    }

    default void onTaskStarted(T work) {
    }

    default void onTaskPaused(T work) {
    }

    default void onTaskSucceeded(T work) {
    }

    default void onTaskCanceled(T work) {
    }

    default void onTaskFailed(T work) {
    }

    /**
     * No dispatch method here calls this, nor onPrepared.
     */
    default void onTaskDownloaded(T work) {
    }

    default void onTaskUpdated(T work) {
    }

    default CheckErrorResult checkError(T work, WorkError error) {
        return CheckErrorResult.Ignored;
    }

    default void onPrepared(T work) {
    }

    default void onRunning(T work) {
    }

    default void onResumed(T work) {
    }

    default void onStopped(T work) {
    }

    default void onSucceeded(T work) {
    }

    default void onUnfinished(T work) {
    }

    default void onFailed(T work) {
    }

    default CheckErrorResult onCheckError(T work, WorkError error) {
        return CheckErrorResult.Ignored;
    }

    default void onWorkSucceeded(T work) {
    }

    default void onWorkFailed(T work) {
    }

    default void onWorkCancelled(T work) {
    }
}
