/*
 * Receives the result of a bookshelf fetch. On success it opens a BookshelfFetchSession over the
 * fetched items; on failure it ends the sync and shows the error. A cancelled callback ends the
 * sync on both paths and does no further work or error display.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.List;

class BookshelfFetchListener implements FetchListener {

    final BookshelfManager2 shelf;
    final BookFuture callback;
    final PersonalAccountTask account;
    final boolean forceSync;
    final boolean cloudOnly;
    final int position;

    BookshelfFetchListener(BookshelfManager2 shelf, BookFuture callback, PersonalAccountTask account, boolean forceSync, boolean cloudOnly, int position) {
        this.shelf = shelf;
        this.callback = callback;
        this.account = account;
        this.forceSync = forceSync;
        this.cloudOnly = cloudOnly;
        this.position = position;
    }

    @Override
    public void onFetched(List<BookshelfItem> items) {
        if (callback.isCancelled()) {
            shelf.finishSync();
            return;
        }

        // The session runs upload-only when either forceSync or cloudOnly is set; e.g.
        // forceSync=false with cloudOnly=true passes true.
        new BookshelfFetchSession(this, account, items, forceSync || cloudOnly, callback)
                .open();
    }

    @Override
    public void onFetchFailed(String error) {
        // finishSync runs before the cancel check, so the sync is ended even when the caller has
        // cancelled.
        shelf.finishSync();
        if (!callback.isCancelled()) {
            shelf.showError(error);
        }
    }
}
