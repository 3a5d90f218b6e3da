/*
 * Continues a purchased books operation once the books are loaded. On success it opens a
 * HidePurchasedBooksSession for the current account, and on failure it passes the code and message
 * to the original caller's callback.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class PurchasedBooksCallback implements AsyncCallback {
    final PurchasedBooksQueryCallback parent;

    PurchasedBooksCallback(PurchasedBooksQueryCallback purchasedBooksQueryCallback) {
        this.parent = purchasedBooksQueryCallback;
    }

    @Override
    public void onSuccess(Object value) {
        onAccountLoaded((Void) value);
    }

    public void onAccountLoaded(Void result) {
        new HidePurchasedBooksSession(this, DkUserPurchasedBooksManager.getCurrentAccount()).open();
    }

    @Override
    public void onFailure(int code, String message) {
        this.parent.callback.onFailure(code, message);
    }
}
