/*
 * Starts the purchase once the account is known. It shows the progress dialog, builds a price from
 * the book detail and opens the payment method chooser. The user's choice goes to
 * PurchaseDialogCallback together with the account, price and login token.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.store.PaymentMethodChooser;

class PurchaseAccountCallback implements AccountQueryListener {
    final StoreOrderManager manager;
    final ProgressDialogs dialog;
    final DkStoreBookDetail detail;
    final RedeemFundCallback callback;

    PurchaseAccountCallback(StoreOrderManager manager, ProgressDialogs dialog, DkStoreBookDetail detail, RedeemFundCallback callback) {
        this.manager = manager;
        this.dialog = dialog;
        this.detail = detail;
        this.callback = callback;
    }

    @Override
    public void onQueryAccountOk(Account account) {
        // The dialog created in StoreOrderManager.createOrder is shown here, once an account is
        // available.
        this.dialog.show();
        // The token is saved now so CreateOrderSession can relogin with it if order creation is
        // rejected.
        String token = account.getLoginToken();
        DkStoreBookPrice price = new DkStoreBookPrice();
        price.mBookUuid = this.detail.getBook().getBookUuid();
        price.mBookTitle = this.detail.getBook().getTitle();
        price.mNewPrice = this.detail.getBook().getNewPrice();
        price.mPrice = this.detail.getBook().getPrice();
        // The chooser is shown over the app's current top activity.
        new PaymentMethodChooser(this.manager.context, null, price).show(DkApp.get().getTopActivity(), new PurchaseDialogCallback(this, account, price, token));
    }

    @Override
    public void onQueryAccountError(Account account, String error) {
        // In the createOrder flow this callback is the DismissingCallback, which closes the dialog
        // and shows the error.
        this.callback.onError(error);
    }
}
