/*
 * Second link of the gift-mark chain: once the manager's books have loaded, opens a
 * GiftMarkSession for whichever account is current at that moment; load errors are dropped.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class GiftMarkCallback implements AsyncCallback<Void> {
    final GiftMarkAccountListener listener;

    GiftMarkCallback(GiftMarkAccountListener giftMarkAccountListener) {
        this.listener = giftMarkAccountListener;
    }

    @Override
    public void onSuccess(Void voidR) {
        new GiftMarkSession(this, DkUserPurchasedBooksManager.currentAccount()).open();
    }

    @Override
    public void onError(int i, String str) {
    }
}
