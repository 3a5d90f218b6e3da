package com.evlerio.reader.domain.cloud;

/**
 * Hears the removal of a book from the read list.
 */
public interface ReadBookDeleteListener {
    void onStart();

    void onSuccess();

    void onFailure(String message);
}
