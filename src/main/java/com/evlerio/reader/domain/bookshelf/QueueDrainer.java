/*
 * A runnable that passes the shelf, a list of pending items and a completion callback to
 * BookshelfManager.access$28700 when run. It does no other work itself.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.LinkedList;

    class QueueDrainer implements Runnable {
        final Runnable callback;
        final LinkedList pending;

        final BookshelfManager shelf;

        QueueDrainer(BookshelfManager outerClass, LinkedList pending, Runnable callback) {
            super();
            shelf = outerClass;
            this.pending = pending;
            this.callback = callback;
        }

        public void run() {
            BookshelfManager.access$28700(shelf, pending, callback);
        }
    }
