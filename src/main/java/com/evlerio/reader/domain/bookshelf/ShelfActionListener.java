/*
 * Refreshes one book's shelf item on every sync event, whether started, succeeded or failed, using
 * the bookshelf and book held by its ShelfItemContext.
 */
package com.evlerio.reader.domain.bookshelf;

class ShelfActionListener implements ShelfEventListener {
    final ShelfItemContext owner;

    ShelfActionListener(ShelfItemContext context) {
        this.owner = context;
    }

    @Override
    public void onSyncStarted() {
        this.owner.bookshelf.refreshItem(this.owner.book, true);
    }

    @Override
    public void onSyncSucceeded() {
        this.owner.bookshelf.refreshItem(this.owner.book, true);
    }

    @Override
    public void onSyncFailed() {
        this.owner.bookshelf.refreshItem(this.owner.book, true);
    }
}
