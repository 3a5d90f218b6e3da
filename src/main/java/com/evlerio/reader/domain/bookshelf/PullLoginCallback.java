/*
 * After a re-login prompted by a code-1 pull reply, installs the refreshed account on the manager
 * and repeats the pull with the same snapshot and listener. A failed login reports an empty error.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginCallback;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class PullLoginCallback implements LoginCallback {
    final PullBookshelfSession session;

    PullLoginCallback(PullBookshelfSession session) {
        this.session = session;
    }

    @Override
    public void onLoginOk(Account account) {
        this.session.manager.account = new PersonalAccountTask(account);
        this.session.manager.pushItems(this.session.snapshot, this.session.callback);
    }

    @Override
    public void onLoginError(Account account, String errorMsg) {
        this.session.callback.onError("");
    }
}
