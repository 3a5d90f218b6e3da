/*
 * Indexes a book in the device assistant's default index as a card named after the app, titled
 * with the book's name and described by its author.
 */
package com.evlerio.reader;

import com.evlerio.reader.domain.bookshelf.FictionBook;

import miui.assistant.index.AssistContentIndex;
import miui.assistant.index.AssistContentItem;

/**
 * Offers books the user reads to the system's personal assistant as cards that open the reader.
 */
public abstract class MiuiAssistContent {
    static final String TYPE_BOOK = "book";

    public static void insert(FictionBook book) {
        DkApp app = DkApp.get();
        AssistContentItem item = new AssistContentItem();
        item.setType(TYPE_BOOK);
        item.setCardName(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        item.setTitle(book.getBookName());
        item.setContentDescription(book.getAuthor());
        // Opens the reader's bookshelf route, not the book itself.
        item.setUri(DkReaderActivity.URI_SCHEME + "://bookshelf");
        AssistContentIndex.getDefaultIndex().indexItem(app, item, null);
    }
}
