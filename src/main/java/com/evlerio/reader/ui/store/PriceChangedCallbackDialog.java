/*
 * Dialog shown when an order's price changed: confirming goes on to the account query and payment,
 * cancelling ends the payment as canceled with empty text.
 */
package com.evlerio.reader.ui.store;

import android.content.Context;

import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.StoreDialogBase;
import com.evlerio.reader.domain.store.StoreOrder;

class PriceChangedCallbackDialog extends StoreDialogBase {
    final StoreOrderManager owner;
    final StoreOrder order;
    final String bookUuid;
    final DkStoreCallback callback;

    PriceChangedCallbackDialog(StoreOrderManager owner, Context context, StoreOrder order, String originId, DkStoreCallback callback) {
        super(context);
        this.owner = owner;
        this.order = order;
        this.bookUuid = originId;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // Base handling runs first, then the payment resumes with the id given at construction.
        super.onConfirm();
        this.owner.queryAccountForPayment(this.order, this.bookUuid, this.callback);
    }

    @Override
    public void onCancel() {
        super.onCancel();
        this.callback.onPaymentCanceled(this.order, "");
    }
}
