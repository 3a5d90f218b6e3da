/*
 * First step of a purchase query keyed by two ids. A successful account query loads the manager's
 * books and hands off to PurchaseQueryCallback, carrying the ids and callback along. A failed
 * query reports -1 with an empty message, so the query's own error reason never reaches the
 * caller.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class PurchaseQueryAccountListener implements AccountQueryListener {
    final DkUserPurchasedBooksManager manager;
    final String primaryId;
    final String secondaryId;
    final AsyncCallback callback;

    PurchaseQueryAccountListener(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, String str, String str2, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedBooksManager;
        this.primaryId = str;
        this.secondaryId = str2;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.loadBooks(new PurchaseQueryCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String str) {
        this.callback.onError(-1, "");
    }
}
