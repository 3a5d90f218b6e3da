package com.evlerio.reader.domain.bookshelf;

/** Hears how an upload went: accepted (with the new snapshot), refused as out of date, or failed. */
interface UploadListener {
    /**
     * Called for an accepted upload, with the snapshot it produced.
     */
    void onSnapshot(BookshelfSnapshot snapshot);

    void onDone();

    void onError(String message);
}
