package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.bookshelf.Bookmark;

import java.util.List;

/**
 * What the navigation panel asks of its controller when an entry is long-pressed: a menu for a
 * bookmark or a note, or sharing the chosen notes (begin anchors with their ends).
 */
interface NavigationActionListener {
    /**
     * The two lists pair up by position: a begin anchor and its end share the same index.
     */
    void showSelectionPopup(List rangeBeginList, List rangeEndList);

    void showBookmarkMenu(List navigationCards, Bookmark bookmark);

    void showAnnotationMenu(List navigationCards, BookNote annotation);
}
