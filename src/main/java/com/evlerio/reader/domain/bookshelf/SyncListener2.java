/*
 * Receives a success or failure outcome, with no error message.
 */
package com.evlerio.reader.domain.bookshelf;

public interface SyncListener2 {
    void onFailure();

    void onSuccess();
}
