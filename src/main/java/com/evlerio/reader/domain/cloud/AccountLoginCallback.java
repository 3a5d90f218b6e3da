/*
 * After a successful login, repeats the original privilege account query by reaching through the
 * query task to its AccountQueryCallback's manager, flags and callback; a login error does
 * nothing, so that callback gets no result on this path.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

class AccountLoginCallback implements LoginCallback {
    final AccountQueryTask queryTask;

    AccountLoginCallback(AccountQueryTask accountQueryTask) {
        this.queryTask = accountQueryTask;
    }

    @Override
    public void onLoginOk(Account2 account) {
        this.queryTask.queryCallback.manager.queryAccount(this.queryTask.queryCallback.forceQuery, this.queryTask.queryCallback.reload, this.queryTask.queryCallback.callback);
    }

    @Override
    public void onLoginError(Account2 account, String str) {
    }
}
