package com.evlerio.reader.domain.bookshelf;

/**
 * Runs the request at the head of the fetch queue: loads the account's local shelf if it is not
 * loaded yet, then pulls what changed on the server. The request leaves the queue when the pull
 * ends, and the next one starts.
 */
class FetchRequestSession extends SessionTask {
    final BookChangeNotifier manager;
    final FetchRequest request;
    private final BookshelfData data = new BookshelfData();

    FetchRequestSession(BookChangeNotifier manager, FetchRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    protected void onSessionTry() {
        BookshelfClient client = new BookshelfClient(request.account);
        client.prepare();
        data.load(client);
    }

    @Override
    protected void onSessionSucceeded() {
        // The active account may have changed while the session ran; the loaded data then belongs
        // to another account and is dropped unused.
        if (!request.account.isSameAccount(manager.account)) {
            finish();
            request.listener.onError("");
            return;
        }
        // The shelf is loaded first so the pull starts from this account's own snapshot.
        manager.loadBookshelf(data);
        manager.pullItems(manager.bookshelfData.snapshot, new FetchDoneListener());
    }

    @Override
    protected void onSessionFailed() {
        // finish runs before the listener is told, so the next queued request is already on its
        // way when the listener reacts.
        finish();
        request.listener.onError("");
    }

    /**
     * Removes this request and, only if others still wait, starts processing them.
     */
    private void finish() {
        manager.pendingRequests.remove(request);
        if (!manager.pendingRequests.isEmpty()) {
            manager.processSyncRequests();
        }
    }

    /** Passes the outcome on and lets the next request run. */
    private class FetchDoneListener implements FetchListener {
        @Override
        public void onFetched(java.util.List<BookshelfItem> items) {
            finish();
            request.listener.onFetched(items);
        }

        @Override
        public void onFetchFailed(String error) {
            finish();
            request.listener.onFetchFailed(error);
        }
    }
}
