/*
 * Runs on the reading view after ReadStatusCallback: it loads the reader's pending chapters, then
 * posts CallbackRunnable to deliver the status map once that call returns.
 */
package com.evlerio.reader.ui.reading;

import java.util.Map;

class RefreshTask implements Runnable {
    final ReadStatusCallback owner;
    final Map statusMap;

    RefreshTask(ReadStatusCallback owner, Map statusMap) {
        this.owner = owner;
        this.statusMap = statusMap;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.reader.loadPendingChapters();
        this.owner.reader.readingView.runLater(new CallbackRunnable(this));
    }
}
