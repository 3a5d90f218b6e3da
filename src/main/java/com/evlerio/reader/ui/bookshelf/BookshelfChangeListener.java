package com.evlerio.reader.ui.bookshelf;

/**
 * Hears that books were taken off the shelf, so the view showing it can show it again.
 */
public interface BookshelfChangeListener {
    /**
     * Called after books leave the shelf; nothing is passed, so the listener reads the shelf
     * again.
     */
    void onBookshelfChanged();
}
