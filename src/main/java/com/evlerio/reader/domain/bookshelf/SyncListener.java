package com.evlerio.reader.domain.bookshelf;

/** Hears whether loading the cloud shelf worked. */
interface SyncListener {
    /**
     * Called when the cloud shelf has loaded; onFailure when it has not.
     */
    void onSuccess();

    void onFailure();
}
