/*
 * Handles the result of verifying a stored order. An UNVERIFIED result shows a ReverifyDialog on
 * the top activity and holds back the result until the user chooses. Any other result removes the
 * store order and passes the result on. All the fields are kept so that the dialog can call
 * verifyPayment again with exactly the same arguments.
 */
package com.evlerio.reader.domain.payment;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.store.StorePaymentOrder;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.resources.StringIds;

class ReverifyCallback implements ResultCallback<PaymentResult> {
    final PaymentManager manager;
    final Account2 account;
    final String accountToken;
    final PaymentOrder payment;
    final String productId;
    final StorePaymentOrder storeOrder;
    final ResultCallback callback;

    ReverifyCallback(PaymentManager manager, Account2 account, String accountToken, PaymentOrder payment, String productId, StorePaymentOrder storeOrder, ResultCallback callback) {
        this.manager = manager;
        this.account = account;
        this.accountToken = accountToken;
        this.payment = payment;
        this.productId = productId;
        this.storeOrder = storeOrder;
        this.callback = callback;
    }

    // An unverified result asks the user whether to verify again.
    @Override
    public void onResult(PaymentResult result) {
        if (result == PaymentResult.UNVERIFIED) {
            ConfirmDialog dialog = new ReverifyDialog(ReverifyCallback.this, DkApp.get().getTopActivity(), result);
            dialog.setPrompt(StringIds.bookcity_store__shared__notify_repeat_update);
            dialog.setOkLabel(StringIds.bookcity_store__shared__reverify_order_confirm);
            dialog.setCancelLabel(StringIds.bookcity_store__shared__reverify_order_cancel);
            // Back presses and outside touches do not close the dialog, so the user has to choose
            // retry or no.
            dialog.setCancelOnBack(false);
            dialog.setCancelOnTouchOutside(false);
            dialog.show();
        } else {
            // This is the only path that removes the store order by its id. On UNVERIFIED the
            // order is left in place so it can be checked again.
            manager.discardStoreOrder(storeOrder.id);
            callback.onResult(result);
        }
    }
}
