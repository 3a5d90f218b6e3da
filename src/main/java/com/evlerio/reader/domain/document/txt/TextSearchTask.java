package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.SearchResult;

/**
 * A search that runs on a worker thread and can be cancelled; results hold what it found.
 */
abstract class TextSearchTask implements Runnable {
    final String tag;
    /**
     * Volatile, so a cancel from another thread is seen by the running search.
     */
    volatile boolean cancelled = false;
    /**
     * Empty rather than null before any result, so callers can read it at any time.
     */
    SearchResult[] results = new SearchResult[0];

    TextSearchTask(String tag) {
        this.tag = tag;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public SearchResult[] getResults() {
        return this.results;
    }
}
