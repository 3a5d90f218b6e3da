/*
 * A runnable that sends a book's shelf status, UUID and cloud info to BookshelfSyncManager as an
 * update, only when BookshelfManager.access$29200 returns true for this shelf and book.
 */
package com.evlerio.reader.domain.bookshelf;

    class BookUpdateNotifier implements Runnable {
        final Book item;

    final BookshelfManager shelf;

        BookUpdateNotifier(BookshelfManager outerClass, Book item) {
            super();
            shelf = outerClass;
            this.item = item;
        }

        public void run() {
            if (BookshelfManager.access$29200(shelf, item)) {
                BookshelfSyncManager.get().updateBook(item.getShelfStatus(), item.getBookUuid(), item.getCloudInfo());
            }
        }
    }
