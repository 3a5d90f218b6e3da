/*
 * Sync listener that, on success, opens an upload-only BookshelfSyncSession over a copy of the
 * items held by BookChangeNotifier. On failure it only ends the shelf's sync.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;

class CloudSyncCallback implements SyncListener {

    final BookshelfManager2 shelf;
    final PersonalAccountTask account;

    CloudSyncCallback(BookshelfManager2 shelf, PersonalAccountTask task) {
        this.shelf = shelf;
        this.account = task;
    }

    @Override
    public void onSuccess() {
        // Copying into a new list gives the session a fixed snapshot of the notifier's items.
        ArrayList<BookshelfItem> failedItems = new ArrayList<>(BookChangeNotifier.getInstance().getItems());
        new BookshelfSyncSession(this, this.account, failedItems, true, null)
                .open();
    }

    @Override
    public void onFailure() {
        this.shelf.finishSync();
    }
}
