/*
 * Middle link of the unhide chain: after the book load succeeds it opens an
 * UnhidePurchasedBookSession for the current account, and a load failure passes unchanged to the
 * listener's callback.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class PurchasedBooksQueryCallback2 implements AsyncCallback<Void> {
    final PurchasedBooksQueryAccountListener listener;

    PurchasedBooksQueryCallback2(PurchasedBooksQueryAccountListener purchasedBooksQueryAccountListener) {
        this.listener = purchasedBooksQueryAccountListener;
    }

    @Override
    public void onSuccess(Void voidR) {
        new UnhidePurchasedBookSession(this, DkUserPurchasedBooksManager.currentAccount()).open();
    }

    @Override
    public void onError(int code, String message) {
        this.listener.callback.onError(code, message);
    }
}
