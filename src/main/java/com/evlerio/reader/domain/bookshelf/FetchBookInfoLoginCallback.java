/*
 * Resumes a book-info fetch after the re-login that FetchBookInfoSession requests: on success it
 * installs the new account on the manager and starts the fetch again with the same meta and
 * callback, and on failure it reports an empty error message.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class FetchBookInfoLoginCallback implements LoginCallback {
    final FetchBookInfoSession task;

    FetchBookInfoLoginCallback(FetchBookInfoSession task) {
        this.task = task;
    }

    @Override
    public void onLoginOk(Account2 account) {
        this.task.manager.account = new PersonalAccountTask(account);
        BookshelfSyncManager.startFetchBookInfo(this.task.manager, this.task.meta, this.task.callback);
    }

    @Override
    public void onLoginError(Account2 account, String error) {
        this.task.callback.onError("");
    }
}
