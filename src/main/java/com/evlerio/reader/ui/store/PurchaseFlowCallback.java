package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.store.BookOrderPayment;
import com.evlerio.reader.domain.store.PaymentCallback;

/**
 * Ends the order flow: both outcomes dismiss the progress dialog; an error is shown.
 */
class PurchaseFlowCallback implements PaymentCallback {
    final PurchaseRunnable purchase;

    PurchaseFlowCallback(PurchaseRunnable purchaseRunnable) {
        this.purchase = purchaseRunnable;
    }

    @Override
    public void onOrder(BookOrderPayment bookOrderPayment) {
        this.purchase.owner.dialog.dismiss();
    }

    @Override
    public void onError(String str) {
        this.purchase.owner.dialog.dismiss();
        StoreOrderManager.showErrorDialog(str);
    }
}
