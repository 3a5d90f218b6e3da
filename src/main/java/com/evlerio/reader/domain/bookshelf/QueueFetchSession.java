/*
 * Runs one queued fetch: it reads sync meta from a cloud client and, if the account is still
 * current, starts an item fetch whose result goes through QueueFetchCallback. finish is reached on
 * each path here, either directly or through that callback.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class QueueFetchSession extends SyncSession {
    private SyncMeta state;
    final BookshelfSyncManager manager;
    final PersonalAccountTask account;
    final FetchCallback callback;

    QueueFetchSession(BookshelfSyncManager manager, PersonalAccountTask account, FetchCallback callback) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.account.isSameAccount(this.manager.account)) {
            BookshelfSyncManager.startFetchItems(this.manager, this.state, new QueueFetchCallback(this));
            return;
        }
        this.callback.onError("");
        finish();
    }

    @Override
    protected void onSessionTry() {
        BookshelfCloudClient client = new BookshelfCloudClient(this.account);
        client.connect();
        this.state = client.queryMeta();
    }

    @Override
    protected void onSessionFailed() {
        this.callback.onError("");
        finish();
    }

    /**
     * Drops the head of the manager's queue and lets the manager process what remains.
     */
    final void finish() {
        this.manager.queue.poll();
        this.manager.processQueue();
    }
}
