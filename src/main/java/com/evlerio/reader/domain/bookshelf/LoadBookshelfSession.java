/*
 * Loads the account's whole shelf from the server into a fresh BookshelfData during the session
 * attempt. On success it hands that data to loadBookshelf, but only if the manager still holds the
 * same account. In that case, and on failure, the optional callback gets onFailure instead.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class LoadBookshelfSession extends SessionTask {
    final BookChangeNotifier manager;
    final PersonalAccountTask account;
    final SyncListener callback;
    private final BookshelfData data = new BookshelfData();

    LoadBookshelfSession(BookChangeNotifier manager, PersonalAccountTask account, SyncListener callback) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
    }

    @Override
    protected void onSessionTry() {
        BookshelfClient BookshelfClient = new BookshelfClient(this.account);
        BookshelfClient.prepare();
        this.data.load(BookshelfClient);
    }

    @Override
    protected void onSessionSucceeded() {
        // Guards against a sign-out or account switch during the load, which would otherwise
        // install one account's shelf under another.
        if (!this.account.isSameAccount(this.manager.account)) {
            if (this.callback != null) {
                this.callback.onFailure();
            }
        } else {
            this.manager.loadBookshelf(this.data);
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        }

    }

    @Override
    protected void onSessionFailed() {
        if (this.callback != null) {
            this.callback.onFailure();
        }

    }
}
