/*
 * Runnable that hands BookshelfSignManager.update a null list, the counterpart of
 * BookshelfSyncTask, which hands it an actual book list.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

import java.util.List;

class BookshelfClearTask implements Runnable {
    final CloudSyncManager owner;

    BookshelfClearTask(CloudSyncManager cloudSyncManager) {
        this.owner = cloudSyncManager;
    }

    @Override
    public void run() {
        BookshelfSignManager.get().update((List) null);
    }
}
