/*
 * Runnable that carries a book list captured at construction. When run, it passes that same list
 * to BookshelfSignManager.update, so the update happens on whichever thread runs it.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

import java.util.List;

class BookshelfSyncTask implements Runnable {
    final List books;
    final CloudSyncManager owner;

    BookshelfSyncTask(CloudSyncManager cloudSyncManager, List list) {
        this.owner = cloudSyncManager;
        // Stored as given, with no copy or type check; the raw List reaches the sign manager
        // exactly as the caller built it.
        this.books = list;
    }

    @Override
    public void run() {
        BookshelfSignManager.get().update(this.books);
    }
}
