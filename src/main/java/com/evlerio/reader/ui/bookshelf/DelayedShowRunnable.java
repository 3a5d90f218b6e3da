/*
 * Shows the list content only if the list view exists and the owner still treats this instance as
 * its active delayed runnable, so a superseded post does nothing.
 */
package com.evlerio.reader.ui.bookshelf;

class DelayedShowRunnable implements Runnable {
    final BookshelfView2 owner;

    DelayedShowRunnable(BookshelfView2 bookshelfView2) {
        this.owner = bookshelfView2;
    }

    @Override
    public void run() {
        if (this.owner.listView != null && this.owner.isDelayedRunnableOnActive(this)) {
            this.owner.listView.showContent();
        }
    }
}
