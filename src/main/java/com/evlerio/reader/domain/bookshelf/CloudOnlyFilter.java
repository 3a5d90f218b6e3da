/*
 * An item filter that accepts books whose state is CLOUD_ONLY.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.collections.ItemFilter;

class CloudOnlyFilter implements ItemFilter {
    final BookshelfManager shelf;

    CloudOnlyFilter(BookshelfManager outerClass) {
        shelf = outerClass;
    }

    @Override
    public boolean accept(Object item) {
        return isCloudOnly((Book) item);
    }

    public boolean isCloudOnly(Book book) {
        // A shelf status of -1 rejects the book whatever its state. The cast in accept throws for
        // any item that is not a Book.
        if (book.getShelfStatus() == -1) {
            return false;
        }
        if (book.getBookState() == BookState.CLOUD_ONLY) {
            return true;
        }
        return false;
    }
}
