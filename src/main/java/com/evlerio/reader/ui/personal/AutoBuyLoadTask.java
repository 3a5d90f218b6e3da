package com.evlerio.reader.ui.personal;

import java.util.ArrayList;
import java.util.List;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

/**
 * Collects every auto-buy book off the main thread, then adds them to the owner's items and
 * refreshes on the main thread.
 */
class AutoBuyLoadTask implements Runnable {
    final AutoBuyView owner;

    AutoBuyLoadTask(AutoBuyView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final List<Book> found = new ArrayList<Book>();
        for (Book book : BookshelfManager.get().getAllBooks()) {
            if (book.isAutoBuy(true)) {
                // Appends without clearing, so running twice duplicates entries.
                found.add(book);
            }
        }
        TaskRunner2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                owner.items.addAll(found);
                new AutoBuyRefreshTask(AutoBuyLoadTask.this).run();
            }
        });
    }
}
