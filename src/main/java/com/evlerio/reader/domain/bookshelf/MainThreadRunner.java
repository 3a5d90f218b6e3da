/*
 * A runnable that hands its action to TaskRunner2.post instead of running it directly, so the
 * action runs wherever that runner dispatches it.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner2;

    class MainThreadRunner implements Runnable {
        final Runnable action;

    final BookshelfManager shelf;

        MainThreadRunner(BookshelfManager outerClass, Runnable action) {
            super();
            shelf = outerClass;
            this.action = action;
        }

        public void run() {
            TaskRunner2.post(action);
        }
    }
