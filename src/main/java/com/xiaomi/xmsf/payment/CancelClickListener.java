/*
 * Cancels the payment: reports error code 4 with a user-cancel message to the session, then
 * finishes the hosting activity.
 */
package com.xiaomi.xmsf.payment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PaymentView paymentView;

    CancelClickListener(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void onClick(View v) {
        paymentView.mSession.returnError(4, "cancelled by user");
        paymentView.mActivity.finish();
    }
}
