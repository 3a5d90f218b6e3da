package com.evlerio.reader.ui.personal;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

/**
 * Collects every auto-buy book into the owner's items off the main thread, then refreshes on the
 * main thread.
 */
class AutoBuyLoadTask implements Runnable {
    final AutoBuyView owner;

    AutoBuyLoadTask(AutoBuyView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Book book : BookshelfManager.get().getAllBooks()) {
            if (book.isAutoBuy(true)) {
                // Appends without clearing, so running twice duplicates entries.
                this.owner.items.add(book);
            }
        }
        TaskRunner2.runOnMainThread(new AutoBuyRefreshTask(this));
    }
}
