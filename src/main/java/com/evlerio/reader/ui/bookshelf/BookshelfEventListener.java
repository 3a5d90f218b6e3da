/*
 * Receives ImportFeature events when books load, sync state changes or books are removed.
 */
package com.evlerio.reader.ui.bookshelf;

import java.util.List;

public interface BookshelfEventListener {
    void onBooksLoaded(ImportFeature feature, List books);

    void onSyncChanged(ImportFeature feature, boolean syncing);

    void onBooksRemoved(ImportFeature feature, List books);
}
