/*
 * Runs after a bookshelf work is cancelled. It unregisters the work listener from the event
 * dispatcher and, unless the caller's callback is cancelled, shows an empty error on the shelf.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;

class BookshelfWorkAbortRunnable implements Runnable {
    final BookshelfWorkListener parent;
    final IAsyncWorkProgressListener listener;

    BookshelfWorkAbortRunnable(BookshelfWorkListener parent, IAsyncWorkProgressListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void run() {
        do {
            // The listener is removed before the cancel check, so it is unregistered even when the
            // callback is cancelled.
            EventDispatcher.getInstance().removeListener(listener);
            if (parent.callback.isCancelled()) {
                break;
            }

            parent.shelf.showError("");
        } while (false);
    }
}
