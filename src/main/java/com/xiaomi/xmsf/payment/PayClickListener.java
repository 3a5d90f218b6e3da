/*
 * Pay-button action. When the password field is showing, it logs in with the session's user id and
 * the typed password; otherwise it goes straight to PaymentView.checkAndPay.
 */
package com.xiaomi.xmsf.payment;

import android.text.TextUtils;
import android.view.View;

class PayClickListener implements View.OnClickListener {
    final PaymentView paymentView;

    PayClickListener(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void onClick(View v) {
        // Both the password area and the field itself must be visible; handleSuccess shows the
        // area only when the server reported needLogin.
        if (paymentView.mPasswordArea.getVisibility() == View.VISIBLE && paymentView.mPasswordEdit.getVisibility() == View.VISIBLE) {
            String password = paymentView.mPasswordEdit.getText().toString();
            // An empty password starts no login task; it marks the field with an error hint and a
            // red frame.
            if (TextUtils.isEmpty(password)) {
                paymentView.mPasswordEdit.setError(paymentView.getContext()
                        .getString(R.string.milipay_password_empty_error_hint));
                paymentView.mPasswordEdit.setBackgroundResource(R.drawable.mili_edittext_red_frame);
            } else {
                String userId = paymentView.mSession.getUserId();
                PaymentView$LoginTask loginTask = new PaymentView$LoginTask(paymentView, userId, password);
                loginTask.execute();
            }
        } else {
            paymentView.checkAndPay();
        }
    }
}
