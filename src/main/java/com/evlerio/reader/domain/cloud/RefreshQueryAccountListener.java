/*
 * Front of the refresh path. A successful account query waits for the manager's load-after-sync
 * before RefreshCallback calls refreshBooks again. A failed query reports -1 with an empty
 * message, dropping the reason.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class RefreshQueryAccountListener implements AccountQueryListener {
    final DkUserPurchasedBooksManager manager;
    /**
     * Both options pass through untouched to refreshBooks.
     */
    final boolean firstOption;
    final boolean secondOption;
    final AsyncCallback callback;

    RefreshQueryAccountListener(DkUserPurchasedBooksManager dkUserPurchasedBooksManager, boolean firstOption, boolean secondOption, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedBooksManager;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.loadBooksAfterSync(new RefreshCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String reason) {
        this.callback.onError(-1, "");
    }
}
