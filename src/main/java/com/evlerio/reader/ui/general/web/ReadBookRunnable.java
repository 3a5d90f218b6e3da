package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

/** Opens the shelf's book of that uuid for reading; a book not on the shelf is not opened. */
class ReadBookRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    ReadBookRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        ReaderFeature feature = js.getContext().queryFeature(ReaderFeature.class);
        Book book = BookshelfManager.get().findBook(bookUuid);
        // Without a reader feature in this context or a shelf book of that uuid, nothing opens and
        // nothing is reported.
        if (feature != null && book != null) {
            feature.openBook(book);
        }
    }
}
