/*
 * Receives the outcome of one sync step: an error message or success.
 */
package com.evlerio.reader.domain.bookshelf;

interface SyncStepListener {
    void onError(String str);

    void onSuccess();
}
