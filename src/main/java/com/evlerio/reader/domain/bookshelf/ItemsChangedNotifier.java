/*
 * A runnable that calls onItemsChanged on each listener in the shelf's itemsChangeListeners, in
 * iteration order.
 */
package com.evlerio.reader.domain.bookshelf;

/**
 * 通知书架变更。
 */
class ItemsChangedNotifier implements Runnable {
    final BookshelfManager shelf;

    ItemsChangedNotifier(BookshelfManager outerClass) {
        shelf = outerClass;
    }

    public void run() {
        for (ItemsChangeListener l : shelf.itemsChangeListeners) {
            l.onItemsChanged();
        }
    }
}
