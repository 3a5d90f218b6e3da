/*
 * After a re-login prompted by a code-1 upload reply, installs the refreshed account and repeats
 * the upload with the same records, snapshot and listener. A failed login reports an empty error.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginCallback;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class UploadLoginCallback implements LoginCallback {
    final UploadBookshelfSession session;

    UploadLoginCallback(UploadBookshelfSession session) {
        this.session = session;
    }

    @Override
    public void onLoginOk(Account account) {
        this.session.manager.account = new PersonalAccountTask(account);
        this.session.manager.uploadItemsWithCallback(this.session.snapshot, this.session.items, this.session.callback);
    }

    @Override
    public void onLoginError(Account account, String s) {
        this.session.callback.onError("");
    }
}
