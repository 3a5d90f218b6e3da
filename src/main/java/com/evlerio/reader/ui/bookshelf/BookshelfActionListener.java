/*
 * Callbacks for when a book is chosen or the book set changes.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.BookInfo;

public interface BookshelfActionListener {
    void onBookSelected(BookInfo bookInfo);

    void onBooksChanged();
}
