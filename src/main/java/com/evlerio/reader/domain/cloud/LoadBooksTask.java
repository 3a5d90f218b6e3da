/*
 * Uses the same queueing scheme as the after-sync task, but over loadCallbacks. The first caller
 * opens a LoadBooksSession for the current account, and callers arriving while the queue is
 * non-empty only join it.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class LoadBooksTask implements Runnable {
    final DkUserPurchasedBooksManager manager;
    final AsyncCallback callback;

    LoadBooksTask(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedBooksManager;
        this.callback = asyncCallback;
    }

    @Override
    public void run() {
        if (!this.manager.loadCallbacks.isEmpty()) {
            // a load is already running; wait for its result
            this.manager.loadCallbacks.add(this.callback);
        } else {
            this.manager.loadCallbacks.add(this.callback);
            // If the cache is already loaded, the queued caller, here only this one, gets success
            // immediately and the queue is reset to empty.
            if (this.manager.bookList.cacheLoaded) {
                this.manager.loadCallbacks.notifySuccess(null);
                this.manager.loadCallbacks.clear();
                return;
            }
            new LoadBooksSession(this, DkUserPurchasedBooksManager.currentAccount()).open();
        }
    }
}
