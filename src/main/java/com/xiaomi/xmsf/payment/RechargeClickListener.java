/*
 * Recharge-button action: opens the recharge screen through startRecharge, whose result comes back
 * to PaymentView.handleResult.
 */
package com.xiaomi.xmsf.payment;

import android.view.View;

class RechargeClickListener implements View.OnClickListener {
    final PaymentView paymentView;

    RechargeClickListener(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void onClick(View v) {
        paymentView.startRecharge();
    }
}
