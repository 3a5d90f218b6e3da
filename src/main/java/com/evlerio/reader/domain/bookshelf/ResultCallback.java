/*
 * Receives the outcome of an operation: an error message or plain success.
 */
package com.evlerio.reader.domain.bookshelf;

public interface ResultCallback {
    void onError(String str);

    void onSuccess();
}
