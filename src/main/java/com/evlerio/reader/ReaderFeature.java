package com.evlerio.reader;

import android.graphics.drawable.Drawable;

import com.evlerio.core.app.Controller;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.document.DocumentPosition;

/**
 * What the main window offers the pages in it: opening books, pushing pages and popups, and
 * following in-app links ("evlerio-reader://...").
 */
public interface ReaderFeature {

    /**
     * Opens by the book's uuid; the Book overloads take a book already loaded.
     */
    void openBook(String bookUuid, DocumentPosition position);

    void openBook(Book book);

    void openBook(Book book, DocumentPosition position, Runnable onOpened);

    /**
     * The book open in the reading page, or null.
     */
    Book getReadingBook();

    boolean pushPageSmoothly(Controller page, Runnable onDone);

    boolean pushHalfPageSmoothly(Controller page, Runnable onDone);

    boolean showPopup(Controller popup);

    boolean navigate(String uri, Object extra, boolean animated, Runnable onDone);

    boolean isLinkTapDisabled();

    Drawable getHeaderBackground();
}
