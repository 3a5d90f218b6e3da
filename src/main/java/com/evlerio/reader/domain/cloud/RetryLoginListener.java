/*
 * After the relogin that InvolvedBooksTask starts on a token error, reruns queryInvolvedBooks with
 * the syncer's allowLogin, start and count; a failed login ends the retry silently.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

class RetryLoginListener implements LoginCallback {
    final InvolvedBooksTask owner;

    RetryLoginListener(InvolvedBooksTask owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginOk(Account2 account) {
        this.owner.owner.manager.queryInvolvedBooks(this.owner.owner.allowLogin, this.owner.owner.start, this.owner.owner.count);
    }

    @Override
    public void onLoginError(Account2 account, String str) {
    }
}
