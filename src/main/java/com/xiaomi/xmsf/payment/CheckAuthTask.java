/*
 * Runs an auth check for an order, sending the order id and an auth string to the check-auth URL
 * through an account connection. PaymentView.checkAndPay(String) starts it instead of paying when
 * in quick mode and the balance is below the price. Both parse hooks accept any reply as OK. On
 * success it refreshes the balance and gift card lines, shows the pay button, restores the plain
 * cancel action and opens the recharge screen.
 */
package com.xiaomi.xmsf.payment;

import android.view.View;

import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.Connection.NetworkError;
import com.xiaomi.xmsf.payment.data.Connection.Parameter;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;
import com.xiaomi.xmsf.payment.model.LocalOrder;
import com.xiaomi.xmsf.payment.model.Session;

import org.json.JSONObject;

class CheckAuthTask extends PaymentView$PaymentTask {
    final PaymentView paymentView;

    public CheckAuthTask(PaymentView paymentView, Session session, LocalOrder mLocalOrder, String auth) {
        super(paymentView, session, mLocalOrder, auth);
        this.paymentView = paymentView;
    }

    @Override
    protected boolean handleSuccess() {
        // mBalance is inherited from the payment task and has no field here; a negative value
        // skips the balance refresh and leaves the bottom bar as it was.
        if (mBalance >= 0) {
            String balance = PaymentUtils.getSimplePrice(mBalance);
            paymentView.mBalanceText.setText(paymentView.getContext().getString(R.string.milipay_balance, balance));
            // The gift card value comes from the PaymentView, which only a successful
            // CheckPaymentTask parse sets; zero or less hides the gift card line.
            if (paymentView.mGiftcardValue > 0) {
                String giftcardPrice = PaymentUtils.getSimplePrice(paymentView.mGiftcardValue);
                paymentView.mGiftcardValueText.setText(paymentView.getContext().getString(R.string.milipay_giftcard_price, giftcardPrice));
                paymentView.mGiftcardValueText.setVisibility(View.VISIBLE);

            } else {
                paymentView.mGiftcardValueText.setVisibility(View.GONE);
            }
        }
        paymentView.mPayButton.setVisibility(View.VISIBLE);
        // Resets cancel to a plain user cancel (code 4), replacing any error-specific listener
        // bound earlier.
        paymentView.mCancelButton.setOnClickListener(paymentView.mCancelClickListener);
        // Recharge is opened after the screen is updated; its result returns through
        // PaymentView.handleResult.
        paymentView.startRecharge();
        return true;
    }

    @Override
    protected Connection getConnection() {
        String url = PaymentUtils.URL_THD_CHECK_AUTH;
        final ConnectionAccount connection = new ConnectionAccount(mSession, url);
        // Parameter is built as an inner instance of this connection and is not returned
        // separately; only the connection leaves this method.
        Parameter parameter = connection.new Parameter();
        parameter.add("order", mOrder.mOrder);
        // Both channel fields are always sent empty.
        parameter.add("apkChannel", "");
        parameter.add("romChannel", "");
        parameter.add("auth", mAuth);
        return connection;
    }

    @Override
    protected NetworkError parseResultInError(JSONObject jsonObject) {
        // The error reply is not read, so no result bundle is kept for this task.
        return NetworkError.OK;
    }

    @Override
    protected NetworkError parseResultInSuccess(JSONObject jsonObject) {
        return NetworkError.OK;
    }
}
