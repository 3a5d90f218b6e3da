/*
 * A runnable that asks BookshelfSyncManager to remove a book by shelf status and UUID, only when
 * BookshelfManager.access$29200 returns true for this shelf and book.
 */
package com.evlerio.reader.domain.bookshelf;

    class BookRemoveNotifier implements Runnable {
        final Book item;

    final BookshelfManager shelf;

        BookRemoveNotifier(BookshelfManager outerClass, Book item) {
            super();
            shelf = outerClass;
            this.item = item;
        }

        public void run() {
            if (BookshelfManager.access$29200(shelf, item)) {
                BookshelfSyncManager.get().removeBook(item.getShelfStatus(), item.getBookUuid());
            }
        }
    }
