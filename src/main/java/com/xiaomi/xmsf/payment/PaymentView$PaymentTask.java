/*
 * Carries out the payment request for one order and turns the outcome into the payment view's
 * state. It plugs into BaseConnectionTask through hooks: onPreConnection locks the view,
 * getConnection builds the pay request, the parseResultIn methods read the JSON reply,
 * onPostConnection resets the layout, and the handle methods show the matching outcome. The parse
 * methods keep the balance and the raw result string in fields, which handleSuccess and
 * handleServerErrorCode then display or pass on. Success returns the result to the session and
 * closes the activity; most failures put an ErrorClickListener with its own code on the cancel
 * button.
 */
package com.xiaomi.xmsf.payment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;
import com.xiaomi.xmsf.payment.model.LocalOrder;
import com.xiaomi.xmsf.payment.model.Session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mErrorCode, mContext and mSession used below are inherited, not declared here.
 */
class PaymentView$PaymentTask extends BaseConnectionTask {
    protected String mAuth;
    /**
     * Balance from the last reply, or -1 when the reply had none; the display code only uses
     * non-negative values.
     */
    protected long mBalance;
    protected LocalOrder mOrder;
    /**
     * Raw JSON text of the reply's result object, null until a reply supplies one.
     */
    protected String mResult;
    final PaymentView paymentView;

    /**
     * Built this way the pay request carries no auth parameter.
     */
    public PaymentView$PaymentTask(PaymentView paymentView, Session session, LocalOrder order) {
        super(paymentView.getContext(), session);
        this.paymentView = paymentView;
        this.mOrder = order;
        this.mAuth = null;
    }

    public PaymentView$PaymentTask(PaymentView paymentView, Session session, LocalOrder order, String auth) {
        super(paymentView.getContext(), session);
        this.paymentView = paymentView;
        this.mOrder = order;
        this.mAuth = auth;
    }

    /**
     * Same lockout as the login step: progress shown, password field and every button disabled.
     */
    protected void onPreConnection() {
        this.paymentView.mErrorInfoArea.setVisibility(GONE);
        this.paymentView.mProgressInfoArea.setVisibility(VISIBLE);
        this.paymentView.mProgressText.setText(R.string.milipay_connecting);
        this.paymentView.mPasswordEdit.setEnabled(false);
        this.paymentView.mCancelButton.setEnabled(false);
        this.paymentView.mRetryButton.setEnabled(false);
        this.paymentView.mPayButton.setEnabled(false);
        this.paymentView.mRechargeButton.setEnabled(false);
    }

    /**
     * Hides the error area, restores the icon and summary that the 2001 branch of
     * handleServerErrorCode hides, re-enables the controls and leaves only cancel visible, so each
     * handle method shows only what its case needs.
     */
    protected boolean onPostConnection() {
        this.paymentView.mErrorInfoArea.setVisibility(GONE);
        this.paymentView.mErrorIcon.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setVisibility(VISIBLE);
        this.paymentView.mErrorSummaryText.setVisibility(VISIBLE);
        this.paymentView.mProgressInfoArea.setVisibility(GONE);
        this.paymentView.mPasswordEdit.setEnabled(true);
        this.paymentView.mCancelButton.setEnabled(true);
        this.paymentView.mRetryButton.setEnabled(true);
        this.paymentView.mPayButton.setEnabled(true);
        this.paymentView.mRechargeButton.setEnabled(true);
        this.paymentView.mCancelButton.setVisibility(VISIBLE);
        this.paymentView.mRetryButton.setVisibility(GONE);
        this.paymentView.mPayButton.setVisibility(GONE);
        this.paymentView.mRechargeButton.setVisibility(GONE);
        return true;
    }

    /**
     * Unlike the other errors the password area is left as it was and pay is shown again, so the
     * user can retry.
     */
    protected boolean handleNetworkError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(R.string.milipay_network_error);
        this.paymentView.mErrorSummaryText.setText(R.string.milipay_network_error_hint);
        this.paymentView.mPayButton.setVisibility(VISIBLE);
        this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 3, "network error"));
        return true;
    }

    protected boolean handleServerError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(R.string.milipay_server_error);
        this.paymentView.mErrorSummaryText.setText(R.string.milipay_server_error_hint);
        this.paymentView.mPasswordArea.setVisibility(GONE);
        this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 6, "server error"));
        return true;
    }

    protected boolean handleAuthError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(R.string.milipay_auth_error);
        this.paymentView.mErrorSummaryText.setText(R.string.milipay_auth_error_hint);
        this.paymentView.mPasswordArea.setVisibility(GONE);
        this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 5, "authentication error"));
        return true;
    }

    protected boolean handleAccountChangedError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(R.string.milipay_account_changed_error);
        this.paymentView.mErrorSummaryText.setText(R.string.milipay_account_changed_error_hint);
        this.paymentView.mPasswordArea.setVisibility(GONE);
        this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 10, "account changed error"));
        return true;
    }

    /**
     * Common network failures get the same screen as plain network errors.
     */
    protected boolean handleCommonNetworkError() {
        return handleNetworkError();
    }

    /**
     * The branch is chosen from the inherited mErrorCode.
     */
    protected boolean handleServerErrorCode(int code) {
        // A balance of -1 means the reply had none, so the balance line keeps its old text; the
        // gift card line shows only for a positive value, e.g. 0 or -1 hides it.
        if (this.mBalance >= 0) {
            String balance = PaymentUtils.getSimplePrice(this.mBalance);
            this.paymentView.mBalanceText.setText(this.paymentView.getContext().getString(R.string.milipay_balance, new Object[]{balance}));
            if (this.paymentView.mGiftcardValue > 0) {
                String giftcardValue = PaymentUtils.getSimplePrice(this.paymentView.mGiftcardValue);
                this.paymentView.mGiftcardValueText.setText(this.paymentView.getContext().getString(R.string.milipay_giftcard_price, new Object[]{giftcardValue}));
                this.paymentView.mGiftcardValueText.setVisibility(VISIBLE);
            } else {
                this.paymentView.mGiftcardValueText.setVisibility(GONE);
            }
        }
        // The bundle exists only when the error reply carried a result object; only the 1990, 1991
        // and 1993 branches pass it on, otherwise their listener gets null.
        Bundle bundle = null;
        if (this.mResult != null) {
            bundle = new Bundle();
            bundle.putString("payment_payment_result", this.mResult);
        }
        // For 1985 the password field shows the error inline, the password area and pay button are
        // visible, and cancel keeps its normal listener so the user can retype and pay.
        if (this.mErrorCode == 1985) {
            this.paymentView.mErrorInfoArea.setVisibility(GONE);
            this.paymentView.mPasswordEdit.setError(this.mContext.getString(R.string.milipay_password_error));
            this.paymentView.mPasswordEdit.setBackgroundResource(R.drawable.mili_edittext_red_frame);
            this.paymentView.mPasswordArea.setVisibility(VISIBLE);
            this.paymentView.mPayButton.setVisibility(VISIBLE);
            this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
        } else if (this.mErrorCode == 2001) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorIcon.setVisibility(GONE);
            this.paymentView.mErrorSummaryText.setVisibility(GONE);
            this.paymentView.mErrorTitleText.setText(R.string.milipay_balance_not_enough);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mRechargeButton.setVisibility(VISIBLE);
            this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
        } else if (this.mErrorCode == 1986) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(R.string.milipay_duplicate_purchase_error);
            this.paymentView.mErrorSummaryText.setText(R.string.milipay_duplicate_purchase_error_hint);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 7, "duplicate purchase"));
        } else if (this.mErrorCode == 1990) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(R.string.milipay_user_mismatch_error);
            this.paymentView.mErrorSummaryText.setText(R.string.milipay_user_mismatch_error_hint);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 8, "user id mismatch", bundle));
        } else if (this.mErrorCode == 1991) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(R.string.milipay_illegal_order);
            this.paymentView.mErrorSummaryText.setText(R.string.milipay_illegal_order_hint);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 13, "order not well formatted", bundle));
        } else if (this.mErrorCode == 1993) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(R.string.milipay_account_frozen);
            this.paymentView.mErrorSummaryText.setText(R.string.milipay_account_frozen_hint);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 9, "account frozen", bundle));
        } else {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(R.string.milipay_pay_failed);
            this.paymentView.mErrorSummaryText.setText(R.string.milipay_pay_failed_hint);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 1, "payment error"));
        }
        return true;
    }

    /**
     * The balance is refreshed the same way as in handleServerErrorCode before the result is
     * returned.
     */
    protected boolean handleSuccess() {
        if (this.mBalance >= 0) {
            String balance = PaymentUtils.getSimplePrice(this.mBalance);
            this.paymentView.mBalanceText.setText(this.paymentView.getContext().getString(R.string.milipay_balance, new Object[]{balance}));
            if (this.paymentView.mGiftcardValue > 0) {
                String giftcardValue = PaymentUtils.getSimplePrice(this.paymentView.mGiftcardValue);
                this.paymentView.mGiftcardValueText.setText(this.paymentView.getContext().getString(R.string.milipay_giftcard_price, new Object[]{giftcardValue}));
                this.paymentView.mGiftcardValueText.setVisibility(VISIBLE);
            } else {
                this.paymentView.mGiftcardValueText.setVisibility(GONE);
            }
        }
        this.paymentView.mPayButton.setVisibility(VISIBLE);
        this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
        // The result string goes back through the session under payment_payment_result, then the
        // hosting activity is closed.
        Bundle bundle = new Bundle();
        bundle.putString("payment_payment_result", this.mResult);
        this.mSession.returnResult(bundle);
        this.paymentView.mActivity.finish();
        return true;
    }

    /**
     * Builds the request on URL_THD_DO_PAY with the order, empty channel values, and auth only
     * when it is non-empty.
     */
    protected Connection getConnection() {
        Connection c = new ConnectionAccount(this.mSession, PaymentUtils.URL_THD_DO_PAY);
        Connection.Parameter parameter = c.new Parameter();
        parameter.add("order", this.mOrder.mOrder);
        parameter.add("apkChannel", "");
        parameter.add("romChannel", "");
        if (!TextUtils.isEmpty(this.mAuth)) {
            parameter.add("auth", this.mAuth);
        }
        return c;
    }

    protected Connection.NetworkError parseResultInCommon(JSONObject obj) {
        // Missing balance or giftcardValue fields read as -1; both are copied onto the view so its
        // displays use the latest reply, and this step always returns OK.
        this.mBalance = obj.optLong("balance", -1);
        long giftcardValue = obj.optLong("giftcardValue", -1);
        this.paymentView.mGiftcardValue = giftcardValue;
        this.paymentView.mBalance = this.mBalance;
        this.paymentView.mGiftcardValue = giftcardValue;
        return Connection.NetworkError.OK;
    }

    protected Connection.NetworkError parseResultInError(JSONObject obj) {
        // A missing result object leaves mResult unchanged; OK is returned either way.
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            this.mResult = result.toString();
        }
        return Connection.NetworkError.OK;
    }

    protected Connection.NetworkError parseResultInSuccess(JSONObject obj) {
        JSONObject result;
        // A missing or non-object result field turns a success reply into a server error.
        try {
            result = obj.getJSONObject("result");
        } catch (JSONException e) {
            return Connection.NetworkError.SERVER_ERROR;
        }
        this.mResult = result.toString();
        if (TextUtils.isEmpty(this.mResult)) {
            return Connection.NetworkError.SERVER_ERROR;
        }
        return Connection.NetworkError.OK;
    }
}
