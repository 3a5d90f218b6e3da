/*
 * Runs after a bookshelf work fails. It removes the work listener from the event dispatcher and
 * then, unless the callback has been cancelled, shows an empty error on the shelf.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;

class BookshelfWorkErrorRunnable implements Runnable {
    final BookshelfWorkListener parent;
    final IAsyncWorkProgressListener listener;

    BookshelfWorkErrorRunnable(BookshelfWorkListener parent, IAsyncWorkProgressListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void run() {
        do {
            // Unregistering comes first, so a cancelled callback still has its listener removed.
            EventDispatcher.getInstance().removeListener(listener);
            if (parent.callback.isCancelled()) {
                break;
            }

            parent.shelf.showError("");
        } while (false);
    }
}
