/*
 * Resumes a grouped fetch after the login that FetchGroupedSession asks for on response code 1:
 * success installs the new account and restarts the fetch with the same items and callback, and
 * failure reports an empty error.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class FetchGroupedLoginCallback implements LoginCallback {
    final FetchGroupedSession task;

    FetchGroupedLoginCallback(FetchGroupedSession task) {
        this.task = task;
    }

    @Override
    public void onLoginOk(Account2 account) {
        this.task.manager.account = new PersonalAccountTask(account);
        BookshelfSyncManager.startFetchGrouped(this.task.manager, this.task.items, this.task.callback);
    }

    @Override
    public void onLoginError(Account2 account, String error) {
        this.task.callback.onError("");
    }
}
