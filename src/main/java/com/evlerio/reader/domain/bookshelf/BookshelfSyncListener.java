/*
 * Listener with one hook for the start and one for the end of a bookshelf sync.
 */
package com.evlerio.reader.domain.bookshelf;

public interface BookshelfSyncListener {
    void onBegin();

    void onEnd();
}
