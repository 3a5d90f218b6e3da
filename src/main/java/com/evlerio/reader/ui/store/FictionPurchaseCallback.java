/*
 * Wraps a fiction payment callback. After a successful order it marks the bought chapters on the
 * detail and refreshes each purchased fiction entry, then passes the payment on. An error is
 * passed through unchanged.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.cloud.PurchasedFictionEntry;
import com.evlerio.reader.domain.store.BookOrderPayment;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.PaymentCallback;

import java.util.List;

class FictionPurchaseCallback implements PaymentCallback {
    final DkStoreFictionDetail detail;
    final PaymentCallback callback;
    final StoreOrderManager storeManager;

    FictionPurchaseCallback(StoreOrderManager storeOrderManager, DkStoreFictionDetail dkStoreFictionDetail, PaymentCallback paymentCallback) {
        this.storeManager = storeOrderManager;
        this.detail = dkStoreFictionDetail;
        this.callback = paymentCallback;
    }

    @Override
    public void onOrder(BookOrderPayment bookOrderPayment) {
        // Marking and refreshing come before forwarding, so the wrapped callback runs after the
        // purchase records have been updated.
        StoreOrderManager.markPurchasedChapters(this.detail);
        for (PurchasedFictionEntry refresh : DkUserPurchasedFictionsManager.getInstance().getAllFictions()) {
            refresh.refresh();
        }
        this.callback.onOrder(bookOrderPayment);
    }

    @Override
    public void onError(String str) {
        this.callback.onError(str);
    }
}
