/*
 * Starts a flow for one fiction: after the account query succeeds, the manager is made ready and
 * the chain continues in a callback that opens an unhide session for this fiction id. A failed
 * account query reaches the caller as code -1 with the reason given.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class FictionsRemoveAccountListener implements AccountQueryListener {
    final /* synthetic */ String fictionId;
    final /* synthetic */ AsyncCallback callback;
    final /* synthetic */ DkUserPurchasedFictionsManager manager;

    FictionsRemoveAccountListener(DkUserPurchasedFictionsManager dkUserPurchasedFictionsManager, String fictionId, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedFictionsManager;
        this.fictionId = fictionId;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.ensureReady(new FictionsRemoveOpenCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String reason) {
        this.callback.onError(-1, reason);
    }
}
