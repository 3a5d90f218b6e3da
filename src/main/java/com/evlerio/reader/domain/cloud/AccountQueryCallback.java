/*
 * Receives the result of an account query started by UserPrivilegeManager.queryAccount and carries
 * its forceQuery, reload and callback values onward. On success it replaces the manager's current
 * account with a wrapper of the result and opens an AccountQueryTask with it. On error it reports
 * code -1 with the reason.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class AccountQueryCallback implements AccountQueryListener {
    final UserPrivilegeManager manager;
    final boolean forceQuery;
    final AsyncCallback callback;
    final boolean reload;

    AccountQueryCallback(UserPrivilegeManager userPrivilegeManager, boolean z, AsyncCallback asyncCallback, boolean z2) {
        this.manager = userPrivilegeManager;
        this.forceQuery = z;
        this.callback = asyncCallback;
        this.reload = z2;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        this.manager.currentAccount = new PersonalAccountTask(account);
        new AccountQueryTask(this, account, this.manager.currentAccount).open();
    }

    @Override
    public void onQueryAccountError(Account2 account, String str) {
        // The callback may be null because refresh, onAccountReady and the parse and sync tasks
        // all call queryAccount with null.
        if (this.callback != null) {
            this.callback.onFailure(-1, str);
        }
    }
}
