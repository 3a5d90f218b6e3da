/*
 * Bridges an account lookup into a verification session. A found account starts a
 * PurchaseSessionTask, and a lookup error goes straight to the result callback.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class AccountQueryCallback2 implements AccountQueryListener {
    final PurchaseResultCallback callback;
    final String password;
    final StoreOrderManager storeManager;
    final String userName;

    AccountQueryCallback2(StoreOrderManager storeOrderManager, String str, String str2, PurchaseResultCallback purchaseResultCallback) {
        this.storeManager = storeOrderManager;
        this.userName = str;
        this.password = str2;
        this.callback = purchaseResultCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        new PurchaseSessionTask(this, account2).open();
    }

    @Override
    public void onQueryAccountError(Account2 account2, String str) {
        // A null code marks a failure before any verification result existed; a real code is
        // passed only by PurchaseSessionTask.
        this.callback.onFailure(this.userName, this.password, null);
    }
}
