/*
 * First step of adding fictions: it holds the fiction id, item list and caller callback while the
 * account is queried. On success it waits for the manager to be ready through an add callback that
 * reads these fields back. An account query error reaches the caller as code -1 with the given
 * reason.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

import java.util.List;

class FictionsAddAccountListener implements AccountQueryListener {
    final /* synthetic */ String fictionId;
    final /* synthetic */ List items;
    final /* synthetic */ AsyncCallback callback;
    final /* synthetic */ DkUserPurchasedFictionsManager manager;

    FictionsAddAccountListener(DkUserPurchasedFictionsManager dkUserPurchasedFictionsManager, String fictionId, List items, AsyncCallback asyncCallback) {
        this.manager = dkUserPurchasedFictionsManager;
        this.fictionId = fictionId;
        this.items = items;
        this.callback = asyncCallback;
    }

    @Override
    public void onQueryAccountOk(Account2 account2) {
        this.manager.ensureReady(new FictionsAddOpenCallback(this));
    }

    @Override
    public void onQueryAccountError(Account2 account2, String reason) {
        this.callback.onError(-1, reason);
    }
}
