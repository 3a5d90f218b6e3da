package com.evlerio.reader.domain.bookshelf;

/** Keeps the shelf's books in the order the user arranged; the shelf hands it to its items. */
class BookOrderHelper {
    /**
     * The shelf this helper belongs to, set once when the shelf makes it.
     */
    final BookshelfManager shelf;

    BookOrderHelper(BookshelfManager shelf) {
        this.shelf = shelf;
    }
}
