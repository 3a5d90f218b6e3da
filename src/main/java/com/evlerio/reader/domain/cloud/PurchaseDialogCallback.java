/*
 * Receives the user's payment method choice for a purchase and either starts order creation or
 * ends the purchase. It keeps the account, price and login token, which CreateOrderSession reads
 * through its owner field.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.payment.PaymentMethod;
import com.evlerio.reader.ui.store.PaymentMethodListener;

class PurchaseDialogCallback implements PaymentMethodListener {
    final PurchaseAccountCallback manager;
    final Account account;
    final DkStoreBookPrice price;
    final String loginToken;

    PurchaseDialogCallback(PurchaseAccountCallback manager, Account account, DkStoreBookPrice price, String loginToken) {
        this.manager = manager;
        this.account = account;
        this.price = price;
        this.loginToken = loginToken;
    }

    @Override
    public void onPaymentMethodChosen(PaymentMethod payment) {
        // The pay style becomes CreateOrderSession's uuid argument.
        String payStyle = payment.getPayStyle();
        new CreateOrderSession(this, payStyle).open();
    }

    @Override
    public void onCancelled() {
        // Cancelling ends the purchase through the error path of the caller's callback.
        this.manager.callback.onError("");
    }
}
