/*
 * First step of querying a fiction: it keeps the fiction id and caller callback. Once the account
 * query succeeds, it asks the manager to get ready and continues in the open callback that starts
 * a load session. A failed account query is reported as code -1 with its reason.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class FictionsQueryAccountListener implements AccountQueryListener {
    final /* synthetic */ String fictionId;
    final /* synthetic */ AsyncCallback callback;
    final /* synthetic */ DkUserPurchasedFictionsManager manager;

    FictionsQueryAccountListener(DkUserPurchasedFictionsManager dkUserPurchasedFictionsManager, String fictionId, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedFictionsManager;
        this.fictionId = fictionId;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.ensureReady(new FictionsAccountOpenCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String reason) {
        this.callback.onError(-1, reason);
    }
}
