/*
 * After the plain book load, opens a PurchasedBooksHolder for the account current at that moment;
 * load failures go straight to the sync request's callback with code and message intact.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class SyncCallback implements AsyncCallback<Void> {
    final SyncQueryAccountListener listener;

    SyncCallback(SyncQueryAccountListener syncQueryAccountListener) {
        this.listener = syncQueryAccountListener;
    }

    @Override
    public void onSuccess(Void voidR) {
        new PurchasedBooksHolder(this, DkUserPurchasedBooksManager.currentAccount()).open();
    }

    @Override
    public void onError(int code, String message) {
        this.listener.callback.onError(code, message);
    }
}
