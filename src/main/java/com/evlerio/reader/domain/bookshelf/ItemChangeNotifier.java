/*
 * A runnable that calls onBookLoaded with its book on each listener in the shelf's
 * bookLoadedListeners, in iteration order.
 */
package com.evlerio.reader.domain.bookshelf;

class ItemChangeNotifier implements Runnable {
    final Book item;

final BookshelfManager shelf;

    ItemChangeNotifier(BookshelfManager outerClass, Book item) {
        shelf = outerClass;
        this.item = item;
    }

    @Override
    public void run() {
        for (BookLoadedListener l : shelf.bookLoadedListeners) {
            l.onBookLoaded(item);
        }
    }
}
