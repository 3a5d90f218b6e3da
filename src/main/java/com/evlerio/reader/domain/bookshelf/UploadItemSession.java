/*
 * Loads the cloud client's items into a new index. If the manager still has the same account, it
 * swaps that index in as the manager's and reports success; otherwise, or on failure, it reports
 * failure.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class UploadItemSession extends SyncSession {
    final BookshelfSyncManager manager;
    final PersonalAccountTask account;
    final SyncListener2 callback;
    /**
     * Built fresh for each session, so the manager's index changes only through replaceIndex on
     * success.
     */
    private final BookshelfItemIndex items = new BookshelfItemIndex();

    UploadItemSession(BookshelfSyncManager manager, PersonalAccountTask account, SyncListener2 callback) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.account.isSameAccount(this.manager.account)) {
            BookshelfSyncManager.replaceIndex(this.manager, this.items);
            // The callback may be null, in which case outcomes go unreported.
            if (this.callback != null) {
                this.callback.onSuccess();
            }
            return;
        }
        if (this.callback != null) {
            this.callback.onFailure();
        }
    }

    @Override
    protected void onSessionTry() {
        BookshelfCloudClient client = new BookshelfCloudClient(this.account);
        client.connect();
        this.items.loadFromSession(client);
    }

    @Override
    protected void onSessionFailed() {
        if (this.callback != null) {
            this.callback.onFailure();
        }
    }
}
