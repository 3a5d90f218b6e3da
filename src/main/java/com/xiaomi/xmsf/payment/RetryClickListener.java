/*
 * Retry-button action: reruns the order check without immediate payment, redrawing the screen from
 * the connecting state.
 */
package com.xiaomi.xmsf.payment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PaymentView paymentView;

    RetryClickListener(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void onClick(View v) {
        paymentView.startCheckOrder(false);
    }
}
