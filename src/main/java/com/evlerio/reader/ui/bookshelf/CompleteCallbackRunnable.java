/*
 * A posted step that tells the owner's list view it has finished loading, and does nothing if
 * listView is null when it runs.
 */
package com.evlerio.reader.ui.bookshelf;

class CompleteCallbackRunnable implements Runnable {
    final BookshelfView2 owner;

    CompleteCallbackRunnable(BookshelfView2 bookshelfView2) {
        this.owner = bookshelfView2;
    }

    @Override
    public void run() {
        if (this.owner.listView != null) {
            this.owner.listView.notifyLoaded();
        }
    }
}
