/*
 * Confirm dialog for an order that was not verified. OK calls verifyPayment again with the owner's
 * account, token, order, product id, store order and callback. No and cancel both pass the held
 * result to the owner's callback.
 */
package com.evlerio.reader.domain.payment;

import android.content.Context;

import com.evlerio.reader.ui.general.ConfirmDialog;

class ReverifyDialog extends ConfirmDialog {
    final ReverifyCallback owner;
    final PaymentResult result;

    ReverifyDialog(ReverifyCallback owner, Context context, PaymentResult result) {
        super(context);
        this.owner = owner;
        this.result = result;
    }

    @Override
    protected void onOk() {
        // The base handler runs first, and then verification is retried.
        super.onOk();
        owner.manager.verifyPayment(owner.account, owner.accountToken, owner.payment, owner.productId, owner.storeOrder, owner.callback);
    }

    @Override
    protected void onNo() {
        super.onNo();

        owner.callback.onResult(result);
    }

    @Override
    protected void onCancel() {
        super.onCancel();

        owner.callback.onResult(result);
    }
}
