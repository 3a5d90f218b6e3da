/*
 * Holds the book uuids and caller callback for a purchased books operation while the account is
 * queried. A successful query loads books through a PurchasedBooksCallback linked back to this
 * object, and an error reports code -1 with the reason.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class PurchasedBooksQueryCallback implements AccountQueryListener {
    final DkUserPurchasedBooksManager manager;
    final String[] bookUuids;
    final AsyncCallback callback;

    PurchasedBooksQueryCallback(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, String[] strArr, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedBooksManager;
        this.bookUuids = strArr;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        this.manager.loadBooks(new PurchasedBooksCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account, String reason) {
        // Unlike AccountQueryCallback, this has no null check, so callback must be non-null here.
        this.callback.onFailure(-1, reason);
    }
}
