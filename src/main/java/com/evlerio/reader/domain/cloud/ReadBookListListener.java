package com.evlerio.reader.domain.cloud;

/**
 * Hears a page of read books (newest first), or why it failed.
 */
public interface ReadBookListListener {
    /**
     * lastPage tells the listener that no further page follows.
     */
    void onReadBooksLoaded(DkUserReadBookManager.ReadBook[] readBooks, boolean lastPage, boolean autodownload);

    void onReadBooksLoadFailed(String error);
}
