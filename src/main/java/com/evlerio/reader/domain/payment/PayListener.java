/*
 * Adapts the wallet's listener to a PaymentCallback for one order, keeping the order and activity
 * it was made with.
 */
package com.evlerio.reader.domain.payment;

import android.app.Activity;
import android.os.Bundle;

import braneto.payment.IXmsfPaymentListener;

/** Hands the system wallet's answer for one order on to the payment method's callback. */
class PayListener implements IXmsfPaymentListener {
    final PaymentOrder payment;
    final PaymentCallback callback;
    final Activity activity;

    PayListener(PaymentOrder payment, PaymentCallback callback, Activity activity) {
        this.payment = payment;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String order, Bundle result) {
        // A null bundle is passed on as an empty string, otherwise the bundle's result value as
        // text, which is "null" when the key is absent.
        callback.onSuccess(result == null ? "" : String.valueOf(result.get("result")));
    }

    @Override
    public void onFailed(String order, int error, String errorDesc, Bundle extra) {
        // The order id and the extra bundle are dropped, and only the error code and description
        // reach the callback.
        callback.onFailure(error, errorDesc);
    }
}
