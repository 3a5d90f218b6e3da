/*
 * Runnable whose run asks the held AccountSourceManager to switch to local accounts; the MiAccount
 * given to the constructor is only stored.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.common.account.AccountSourceManager;

class CompletionRunnable implements Runnable {
    final MiAccount account;
    final AccountSourceManager callback;

    CompletionRunnable(MiAccount account, AccountSourceManager callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.switchToLocalAccounts();
    }
}
