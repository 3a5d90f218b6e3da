package com.evlerio.reader.domain.document.epub;

/**
 * The state of one queued typesetting task: pending until a worker starts it, then done with the
 * page it found (chapter and page within the chapter), or cancelled at any time before.
 */
class TypesetFuture {
    private enum State { PENDING, STARTED, DONE, CANCELLED }

    /**
     * Volatile, so the unsynchronized state checks see the latest state from any thread.
     */
    private volatile State state = State.PENDING;
    public long chapterIndex = -1;
    public long pageInChapter = -1;

    public boolean isPending() {
        return state == State.PENDING;
    }

    public synchronized void start() {
        if (state == State.PENDING) {
            // Only a pending task starts. Starting a cancelled or done task does nothing.
            state = State.STARTED;
        }
    }

    public boolean isDone() {
        return state == State.DONE;
    }

    public boolean isCancelled() {
        return state == State.CANCELLED;
    }

    public synchronized void cancel() {
        // This cancels from any state, including after finish.
        state = State.CANCELLED;
    }

    /** Records the page a started task found; a cancelled task stays cancelled. */
    public synchronized boolean finish(long chapterIndex, long pageInChapter) {
        // Returns false when the task is pending, done or cancelled, and leaves the indices
        // untouched.
        if (state != State.STARTED) {
            return false;
        }
        this.chapterIndex = chapterIndex;
        this.pageInChapter = pageInChapter;
        state = State.DONE;
        return true;
    }
}
