/*
 * Receives a changed shelf item together with the int passed by the notifier.
 */
package com.evlerio.reader.domain.bookshelf;

public interface ItemChangeListener {

    void onItemChanged(BookshelfItem item, int i);
}
