/*
 * Merges load-after-sync requests through the manager's shared loadAfterSyncCallbacks queue. The
 * first request starts the work, and later ones wait in the queue for the shared result.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class LoadBooksAfterSyncTask implements Runnable {
    final DkUserPurchasedBooksManager manager;
    final AsyncCallback callback;

    LoadBooksAfterSyncTask(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedBooksManager;
        this.callback = asyncCallback;
    }

    @Override
    public void run() {
        if (!this.manager.loadAfterSyncCallbacks.isEmpty()) {
            // a load is already running; wait for its result
            this.manager.loadAfterSyncCallbacks.add(this.callback);
        } else {
            this.manager.loadAfterSyncCallbacks.add(this.callback);
            // When the list is already server-synced, the queue is answered and cleared at once;
            // clearing keeps an empty queue meaning that no load is in progress.
            if (this.manager.bookList.serverSynced) {
                this.manager.loadAfterSyncCallbacks.notifySuccess(null);
                this.manager.loadAfterSyncCallbacks.clear();
                return;
            }
            this.manager.loadBooks(new LoadBooksAfterSyncCallback(this));
        }
    }
}
