/*
 * Result listener that refetches the bookshelf after a failed fetch, with a limit on retries.
 * Start and error events are ignored.
 */
package com.evlerio.reader.domain.bookshelf;

class RetryOnFailListener implements ResultListener {

    final BookshelfManager2 shelf;
    final int retryCount;

    RetryOnFailListener(BookshelfManager2 shelf, int retryCount) {
        this.shelf = shelf;
        this.retryCount = retryCount;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailed() {
        // Retries while the count is below 2; e.g. a failure at count 1 refetches with 2, and a
        // failure at 2 stops.
        if (retryCount < 2) {
            BookshelfManager2.fetchBookshelf(shelf, false, false, retryCount + 1);
        }
    }

    @Override
    public void onError(String info) {
    }
}
