/*
 * Opens a session whose only work is to connect a cloud client for the given account; success and
 * failure have no further effect.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class XiaomiSyncSession extends SyncSession {
    final BookshelfLoginListener parent;
    final PersonalAccountTask account;

    XiaomiSyncSession(BookshelfLoginListener parent, PersonalAccountTask account) {
        this.parent = parent;
        this.account = account;
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionTry() {
        new BookshelfCloudClient(this.account).connect();
    }

    @Override
    protected void onSessionFailed() {
    }
}
