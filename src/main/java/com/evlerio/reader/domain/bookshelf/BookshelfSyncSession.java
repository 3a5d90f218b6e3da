/*
 * Sync session opened by CloudSyncCallback that ends the shelf's sync after the base-class
 * handling runs, whether the session succeeds or fails.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.List;

class BookshelfSyncSession extends SyncSession2 {
    final CloudSyncCallback parent;

    BookshelfSyncSession(CloudSyncCallback parent, PersonalAccountTask account,
                         List<BookshelfItem> items, boolean uploadOnly, BookFuture callback) {
        super(parent.shelf, account, items, uploadOnly, callback);
        this.parent = parent;
    }

    @Override
    protected void onSessionSucceeded() {
        super.onSessionSucceeded();
        this.parent.shelf.finishSync();
    }

    @Override
    protected void onSessionFailed() {
        super.onSessionFailed();
        this.parent.shelf.finishSync();
    }
}
