package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.document.Document;

/**
 * What the reading screen offers the chapter pages in it: the book, its document, and opening
 * the book again (after a chapter was fetched or bought).
 */
public interface ReadingFeature {
    Book getBook();

    Document getDocument();

    /** Opens the book again, at its start or where reading is now. */
    void reload(boolean fromStart);

    /**
     * True while reload is opening the book again.
     */
    boolean isReloading();

    /** The id of the serial's chapter at the index; "" where the book has none. */
    String getChapterId(long index);

    /**
     * The title of the serial's chapter at the index.
     */
    String getChapterTitle(long index);

    /** The price of the serial's chapter at the index, in cents. */
    int getPriceCents(long index);
}
