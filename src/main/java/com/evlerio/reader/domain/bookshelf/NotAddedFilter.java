/*
 * An item filter that accepts exactly the books whose shelf status is -1, the same status that
 * CloudOnlyFilter always rejects.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.collections.ItemFilter;

class NotAddedFilter implements ItemFilter {
    final BookshelfManager shelf;

    NotAddedFilter(BookshelfManager outerClass) {
        shelf = outerClass;
    }

    @Override
    public boolean accept(Object item) {
        return isNotAdded((Book) item);
    }

    public boolean isNotAdded(Book book) {
        if (book.getShelfStatus() == -1) {
            return true;
        }
        return false;
    }
}
