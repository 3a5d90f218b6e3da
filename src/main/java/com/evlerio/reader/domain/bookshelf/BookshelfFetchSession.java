/*
 * Sync session opened from a fetch listener. After success, unless the callback is cancelled, it
 * applies the listener's saved position and refreshes the shelf view. After failure it always ends
 * the sync, then shows an empty error message unless cancelled.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.List;

class BookshelfFetchSession extends SyncSession2 {
    final BookshelfFetchListener parent;

    BookshelfFetchSession(BookshelfFetchListener parent, PersonalAccountTask account,
                          List<BookshelfItem> items, boolean uploadOnly, BookFuture callback) {
        super(parent.shelf, account, items, uploadOnly, callback);
        this.parent = parent;
    }

    @Override
    protected void onSessionSucceeded() {
        super.onSessionSucceeded();
        do {
            if (parent.callback.isCancelled()) {
                break;
            }

            parent.shelf.applyPosition(parent.position);
            parent.shelf.refreshView();
        } while (false);
    }

    @Override
    protected void onSessionFailed() {
        super.onSessionFailed();
        // Only the failure path ends the sync here; the success path in this class never calls
        // finishSync.
        parent.shelf.finishSync();
        if (!parent.callback.isCancelled()) {
            parent.shelf.showError("");
        }
    }
}
