package com.evlerio.reader.domain.document.epub;

/**
 * Told by the typesetting worker when a queued chapter layout has its page, or when the page is
 * dropped again (the task was cancelled).
 */
interface TaskCallback {

    /**
     * The location carries the chapter and page the finished task found.
     */
    void onPageLoaded(TypesetFuture location);

    void onPageUnloaded(TypesetFuture location);
}
