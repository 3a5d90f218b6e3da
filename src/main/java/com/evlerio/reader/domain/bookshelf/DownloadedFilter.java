/*
 * An item filter that accepts a book exactly when its shelf status equals 3. Any item that is not
 * a Book makes the cast in accept throw ClassCastException.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.collections.ItemFilter;

class DownloadedFilter implements ItemFilter {
    final BookshelfManager shelf;

    DownloadedFilter(BookshelfManager outerClass) {
        shelf = outerClass;
    }

    @Override
    public boolean accept(Object item) {
        return isDownloaded((Book) item);
    }

    public boolean isDownloaded(Book book) {
        if (book.getShelfStatus() == 3) {
            return true;
        }
        return false;
    }
}
