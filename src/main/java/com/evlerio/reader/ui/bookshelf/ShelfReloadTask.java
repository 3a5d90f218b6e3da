package com.evlerio.reader.ui.bookshelf;

/**
 * Shows the shelf again after a shelf operation finished.
 */
class ShelfReloadTask implements Runnable {
    final BookshelfSyncListener owner;

    ShelfReloadTask(BookshelfSyncListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The refresh goes through the listener's owner, so that owner must already be set when
        // this runs.
        this.owner.owner.refresh();
    }
}
