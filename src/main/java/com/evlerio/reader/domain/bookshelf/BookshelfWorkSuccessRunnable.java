/*
 * Runs after a bookshelf work succeeds. It unregisters the work listener and, unless the callback
 * has been cancelled, starts performSync with the settings captured in the listener.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;

class BookshelfWorkSuccessRunnable implements Runnable {

    final BookshelfWorkListener parent;
    final IAsyncWorkProgressListener listener;

    BookshelfWorkSuccessRunnable(BookshelfWorkListener parent, IAsyncWorkProgressListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void run() {
        do {
            EventDispatcher.getInstance().removeListener(listener);
            if (parent.callback.isCancelled()) {
                break;
            }

            // Every argument comes from the listener's final fields as set when it was
            // constructed.
            parent.shelf.performSync(parent.localFirst, parent.mergeOnly, parent.sortOrder, parent.account, parent.callback);
        } while (false);
    }
}
