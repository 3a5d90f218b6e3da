/*
 * Runnable that completes a MiAccount logout. It switches to local accounts, reports the account
 * to the result callback, tells the state listener it logged out, and then resets the account.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.account.AccountSourceManager;

class PostLogoutTask implements Runnable {
    final MiAccount account;
    final AccountResultCallback callback;

    PostLogoutTask(MiAccount account, AccountResultCallback callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void run() {
        AccountSourceManager manager = AccountSourceManager.getInstance(DkApp.get());
        manager.switchToLocalAccounts();
        callback.onResult(this.account);
        account.stateListener.onAccountLoggedOut(account);
        // Reset comes last, so the callback and the listener still see the account as it was
        // before it was reset.
        account.resetState();
    }
}
