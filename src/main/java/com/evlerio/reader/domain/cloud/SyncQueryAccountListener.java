/*
 * Front of the sync path. Once the account query succeeds, the manager loads its books and
 * SyncCallback continues the work. A failed query forwards its reason to the callback with code
 * -1.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class SyncQueryAccountListener implements AccountQueryListener {
    final DkUserPurchasedBooksManager manager;
    final boolean firstOption;
    final AsyncCallback callback;
    final boolean secondOption;

    /**
     * The arguments come in the order firstOption, callback, secondOption, unlike the refresh
     * listener, so call sites must follow this order.
     */
    SyncQueryAccountListener(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, boolean firstOption, AsyncCallback asyncCallback, boolean secondOption) {
        this.manager = dkUserPurchasedBooksManager;
        this.firstOption = firstOption;
        this.callback = asyncCallback;
        this.secondOption = secondOption;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.loadBooks(new SyncCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String reason) {
        this.callback.onError(-1, reason);
    }
}
