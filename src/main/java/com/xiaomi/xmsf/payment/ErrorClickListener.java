/*
 * Cancel-button action for error screens: reports a stored error code, message and optional result
 * bundle to the session, then finishes the activity.
 */
package com.xiaomi.xmsf.payment;

import android.os.Bundle;
import android.view.View;

class ErrorClickListener implements View.OnClickListener {
    final PaymentView paymentView;
    private int mError;
    private String mMessage;
    private Bundle mResult;

    /**
     * Leaves the result bundle null, so no server result goes back with the error.
     */
    public ErrorClickListener(PaymentView paymentView, int error, String message) {
        this.paymentView = paymentView;
        mError = error;
        mMessage = message;
        mResult = null;
    }

    public ErrorClickListener(PaymentView paymentView, int error, String message, Bundle result) {
        this.paymentView = paymentView;
        mError = error;
        mMessage = message;
        mResult = result;
    }

    @Override
    public void onClick(View v) {
        paymentView.mSession.returnError(mError, mMessage, mResult);
        paymentView.mActivity.finish();
    }
}
