package com.evlerio.reader.domain.bookshelf;

import java.util.List;

/** Gets the cloud shelf's entries after a fetch, or why it failed. */
interface FetchListener {
    void onFetched(List<BookshelfItem> items);

    void onFetchFailed(String error);

    /**
     * Callers that only know onError end up in onFetchFailed, so one handler covers both.
     */
    default void onError(String error) {
        onFetchFailed(error);
    }
}
