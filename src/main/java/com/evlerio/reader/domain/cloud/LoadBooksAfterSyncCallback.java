/*
 * Continues a load-after-sync once the plain load finishes. Success opens a
 * LoadBooksAfterSyncSession for the current account. Failure sends the code and message to every
 * queued after-sync callback and then empties the queue.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class LoadBooksAfterSyncCallback implements AsyncCallback<Void> {
    final LoadBooksAfterSyncTask task;

    LoadBooksAfterSyncCallback(LoadBooksAfterSyncTask loadBooksAfterSyncTask) {
        this.task = loadBooksAfterSyncTask;
    }

    @Override
    public void onSuccess(Void voidR) {
        new LoadBooksAfterSyncSession(this, DkUserPurchasedBooksManager.currentAccount()).open();
    }

    @Override
    public void onError(int code, String message) {
        this.task.manager.loadAfterSyncCallbacks.notifyError(code, message);
        this.task.manager.loadAfterSyncCallbacks.clear();
    }
}
