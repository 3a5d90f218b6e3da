/*
 * PayCallback that adds a server check after a payment succeeds. On success it first records a
 * store order for the account, and then asks the manager to verify the payment, with the result
 * going to a VerifyResultCallback. On failure it cancels with the method's own message and the
 * NORMAL code.
 */
package com.evlerio.reader.domain.payment;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.StorePaymentOrder;

class VerifyingPayCallback implements PayCallback {
    final PaymentManager manager;
    final Account2 account;
    final String orderInfo;
    final DkStoreCallback callback;

    VerifyingPayCallback(PaymentManager manager, Account2 account, String orderInfo, DkStoreCallback callback) {
        this.manager = manager;
        this.account = account;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    @Override
    public void onPaySuccess(PaymentMethod method, PaymentOrder payment, String data) {
        // The store order is created before verification, so it exists even when the verification
        // fails.
        StorePaymentOrder localOrder = manager.createStoreOrder(account.getAccountId(), payment, data, orderInfo);
        // orderInfo goes in the token position and the method's data in the product id position of
        // verifyPayment.
        manager.verifyPayment(account, orderInfo, payment, data, localOrder, new VerifyResultCallback(VerifyingPayCallback.this, payment));
    }

    @Override
    public void onPayFailure(PaymentMethod method, PaymentOrder p, String data) {
        callback.onPaymentAborted(p, data, DkStoreCallback.AbortPayErrorCode.NORMAL);
    }
}
