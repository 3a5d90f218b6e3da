/*
 * Continues a store payment once the personal account query returns: success hands the account,
 * order, book id and store callback to the payment manager, and failure ends the payment through
 * the store callback.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.domain.payment.PaymentManager;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.DkStoreCallback.AbortPayErrorCode;
import com.evlerio.reader.domain.store.StoreOrder;

class AccountQueryCallback implements AccountQueryListener {
    final StoreOrderManager owner;
    final StoreOrder order;
    final String bookUuid;
    final DkStoreCallback callback;

    AccountQueryCallback(StoreOrderManager owner, StoreOrder order, String bookUuid, DkStoreCallback callback) {
        this.owner = owner;
        this.order = order;
        this.bookUuid = bookUuid;
        this.callback = callback;
    }

    @Override
    public void onQueryAccountOk(UserAccount account) {
        // The store callback passes through unchanged, so the payment's outcome reaches whoever
        // started queryAccountForPayment.
        PaymentManager.get().pay(account, this.order, this.bookUuid, this.callback);
    }

    @Override
    public void onQueryAccountError(UserAccount account, String errInfo) {
        // A failed account query aborts rather than cancels the payment, passing the query's error
        // text with the NORMAL code.
        this.callback.onPaymentAborted(this.order, errInfo, AbortPayErrorCode.NORMAL);
    }
}
