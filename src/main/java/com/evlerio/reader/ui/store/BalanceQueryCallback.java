/*
 * Answers the payment method's balance query by changing the row's status label.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.payment.PrepareCallback;
import com.evlerio.resources.StringIds;

/** Replaces the row's "querying" label with the balance the payment method reports. */
class BalanceQueryCallback implements PrepareCallback {
    final PaymentMethodItemView view;

    BalanceQueryCallback(PaymentMethodItemView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(String data) {
        // 8 is View.GONE: with no amount reported, the label is hidden and frees its space.
        this.view.balanceStatusView.setVisibility(8);
    }

    @Override
    public void onPreparedWithAmount(float amount, String data) {
        // The float amount is passed as the format argument of the balance string resource.
        this.view.balanceStatusView.setText(this.view.getContext().getString(StringIds.store__payment_method_item_view__balance, amount));
    }
}
