/*
 * Adapts an account-manager callback to a plain Runnable for account removal.
 */
package com.evlerio.reader.common.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

class RemoveAccountCallback implements AccountManagerCallback {
    final AccountSourceManager outerManager;
    final Runnable callback;

    RemoveAccountCallback(AccountSourceManager outerManager, Runnable callback) {
        this.outerManager = outerManager;
        this.callback = callback;
    }

    @Override
    public void run(AccountManagerFuture future) {
        // The future is never read, so the runnable runs whether the removal succeeded, failed or
        // was cancelled.
        if (callback != null) {
            callback.run();
        }
    }
}
