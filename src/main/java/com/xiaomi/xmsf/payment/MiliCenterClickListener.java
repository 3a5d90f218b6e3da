/*
 * Leaves payment for the MiliCenterActivity. It passes the session and, when known, the market
 * type, reports a user cancel (code 4), starts the activity in a fresh task and finishes the
 * current one.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class MiliCenterClickListener implements View.OnClickListener {
    final PaymentView paymentView;

    MiliCenterClickListener(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(paymentView.getContext(), MiliCenterActivity.class);
        intent.putExtra("payment_session", paymentView.mSession);
        // The market type is set only after a successful order check, so it is omitted if the
        // check failed or has not finished.
        if (!TextUtils.isEmpty(paymentView.mServerMarketType)) {
            intent.putExtra("payment_market_type", paymentView.mServerMarketType);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The error is reported before the new activity starts, so the caller gets a cancel even
        // though the user continues elsewhere.
        paymentView.mSession.returnError(4, "cancelled by user");
        paymentView.getContext().startActivity(intent);
        paymentView.mActivity.finish();
    }
}
