/*
 * Runnable that switches the source manager to local accounts, then has MiAccount's shared helper
 * finish the switch for this account with the given callback, in that order.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.common.account.AccountSourceManager;

class NotifyLogoutTask implements Runnable {
    final MiAccount account;
    final LoginCallback callback;
    final AccountSourceManager task;

    NotifyLogoutTask(MiAccount account, AccountSourceManager task, LoginCallback callback) {
        this.account = account;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        task.switchToLocalAccounts();
        MiAccount.accountHelper.finishSwitch(this.account, this.callback);
    }
}
