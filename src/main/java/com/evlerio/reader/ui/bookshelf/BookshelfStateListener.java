/*
 * Registered through ImportFeature.addStateListener to hear of item and mode changes.
 */
package com.evlerio.reader.ui.bookshelf;

public interface BookshelfStateListener {
    void onItemsChanged();

    void onModeChanged();
}
