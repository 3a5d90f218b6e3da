/*
 * Session opened at sign-out with the departing account. Its attempt only prepares a
 * BookshelfClient for that account, and both its success and failure handlers do nothing.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class CloudLogoutTask extends SessionTask {
    final AccountStateListener accountStateListener;
    final PersonalAccountTask account;

    CloudLogoutTask(AccountStateListener accountStateListener, PersonalAccountTask account) {
        this.accountStateListener = accountStateListener;
        this.account = account;
    }

    @Override
    protected void onSessionTry() {
        (new BookshelfClient(this.account)).prepare();
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionFailed() {
    }
}
