/*
 * Starts an unhide request for one book. A successful account query loads the manager's books and
 * continues through PurchasedBooksQueryCallback2 to UnhidePurchasedBookSession. A failed query
 * forwards its reason to the callback with code -1.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class PurchasedBooksQueryAccountListener implements AccountQueryListener {
    final DkUserPurchasedBooksManager manager;
    /**
     * The session and the re-login listener read this uuid back through the callback chain.
     */
    final String bookUuid;
    final AsyncCallback callback;

    PurchasedBooksQueryAccountListener(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, String bookUuid, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedBooksManager;
        this.bookUuid = bookUuid;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.loadBooks(new PurchasedBooksQueryCallback2(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String reason) {
        this.callback.onError(-1, reason);
    }
}
