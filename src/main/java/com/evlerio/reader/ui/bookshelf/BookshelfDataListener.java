/*
 * BookshelfManager.notifyListeners calls onDataChanged on each registered listener.
 */
package com.evlerio.reader.ui.bookshelf;

public interface BookshelfDataListener {
    void onDataChanged();
}
