/*
 * Receives BookshelfAdapter2's reports of an item added to a group, moved to an index, or
 * reordered by drag.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.BookInfo;

import java.util.List;

public interface BookshelfItemListener {
    void onGroupBookAdded(BookInfo bookInfo, Object item);

    void onBookMoved(Object item, int pos);

    void onBookReordered(List list, Object item, Object item_, int pos);
}
