/*
 * Callback for a sync run: start, an error with a message, and finish.
 */
package com.evlerio.reader.domain.bookshelf;

public interface SyncCallback {

    void onStart();

    void onError(String str);

    void onFinish();
}
