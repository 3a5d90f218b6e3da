/*
 * After the book load behind a purchase query, opens a PurchaseQuerySession for the account
 * current at that moment; a load failure reaches the query's callback with its code and message
 * intact.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class PurchaseQueryCallback implements AsyncCallback<Void> {
    final PurchaseQueryAccountListener listener;

    PurchaseQueryCallback(PurchaseQueryAccountListener purchaseQueryAccountListener) {
        this.listener = purchaseQueryAccountListener;
    }

    @Override
    public void onSuccess(Void voidR) {
        new PurchaseQuerySession(this, DkUserPurchasedBooksManager.currentAccount()).open();
    }

    @Override
    public void onError(int i, String str) {
        this.listener.callback.onError(i, str);
    }
}
