package com.evlerio.reader.domain.cloud;

/**
 * The answer to a purchased book's manifest request from the store pages.
 */
public interface BookManifestCallback {
    void onFetchManifestOk(String bookId, String bookKey, DkCloudBookManifest manifest);

    /**
     * On error, the book's name comes first and its id second.
     */
    void onFetchManifestError(String bookName, String bookId, String error);
}
