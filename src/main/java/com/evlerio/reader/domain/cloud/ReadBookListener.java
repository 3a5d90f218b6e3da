package com.evlerio.reader.domain.cloud;

/**
 * Hears that the account's read books changed.
 */
public interface ReadBookListener {
    void onReadBooksUpdated();
}
