/*
 * Turns a fetch result into a merge: fetched items go to a MergeItemsSession opened with the
 * manager's account at that moment, while errors pass unchanged to the wrapped callback.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.List;

class SyncResultCallback implements FetchCallback {
    final BookshelfSyncManager manager;
    final FetchCallback callback;

    SyncResultCallback(BookshelfSyncManager manager, FetchCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List items) {
        new MergeItemsSession(this, items, this.manager.account).open();
    }

    @Override
    public void onError(String error) {
        this.callback.onError(error);
    }
}
