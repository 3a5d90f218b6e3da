package com.xiaomi.xmsf.payment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.Connection$NetworkError;
import com.xiaomi.xmsf.payment.data.Connection$Parameter;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;
import com.xiaomi.xmsf.payment.model.LocalOrder;
import com.xiaomi.xmsf.payment.model.Session;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentView$PaymentTask extends BaseConnectionTask {
    protected String mAuth;
    protected long mBalance;
    protected LocalOrder mOrder;
    protected String mResult;
    final PaymentView paymentView;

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

    protected void onPreConnection() {
        this.paymentView.mErrorInfoArea.setVisibility(GONE);
        this.paymentView.mProgressInfoArea.setVisibility(VISIBLE);
        this.paymentView.mProgressText.setText(2131100527);
        this.paymentView.mPasswordEdit.setEnabled(false);
        this.paymentView.mCancelButton.setEnabled(false);
        this.paymentView.mRetryButton.setEnabled(false);
        this.paymentView.mPayButton.setEnabled(false);
        this.paymentView.mRechargeButton.setEnabled(false);
    }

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

    protected boolean handleNetworkError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(2131100537);
        this.paymentView.mErrorSummaryText.setText(2131100538);
        this.paymentView.mPayButton.setVisibility(VISIBLE);
        this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 3, "network error"));
        return true;
    }

    protected boolean handleServerError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(2131100543);
        this.paymentView.mErrorSummaryText.setText(2131100544);
        this.paymentView.mPasswordArea.setVisibility(GONE);
        this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 6, "server error"));
        return true;
    }

    protected boolean handleAuthError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(2131100539);
        this.paymentView.mErrorSummaryText.setText(2131100540);
        this.paymentView.mPasswordArea.setVisibility(GONE);
        this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 5, "authentication error"));
        return true;
    }

    protected boolean handleAccountChangedError() {
        this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
        this.paymentView.mErrorTitleText.setText(2131100555);
        this.paymentView.mErrorSummaryText.setText(2131100556);
        this.paymentView.mPasswordArea.setVisibility(GONE);
        this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 10, "account changed error"));
        return true;
    }

    protected boolean handleCommonNetworkError() {
        return handleNetworkError();
    }

    protected boolean handleServerErrorCode(int code) {
        if (this.mBalance >= 0) {
            String balance = PaymentUtils.getSimplePrice(this.mBalance);
            this.paymentView.mBalanceText.setText(this.paymentView.getContext().getString(2131100532, new Object[]{balance}));
            if (this.paymentView.mGiftcardValue > 0) {
                String giftcardValue = PaymentUtils.getSimplePrice(this.paymentView.mGiftcardValue);
                this.paymentView.mGiftcardValueText.setText(this.paymentView.getContext().getString(2131100533, new Object[]{giftcardValue}));
                this.paymentView.mGiftcardValueText.setVisibility(VISIBLE);
            } else {
                this.paymentView.mGiftcardValueText.setVisibility(GONE);
            }
        }
        Bundle bundle = null;
        if (this.mResult != null) {
            bundle = new Bundle();
            bundle.putString("payment_payment_result", this.mResult);
        }
        if (this.mErrorCode == 1985) {
            this.paymentView.mErrorInfoArea.setVisibility(GONE);
            this.paymentView.mPasswordEdit.setError(this.mContext.getString(2131100525));
            this.paymentView.mPasswordEdit.setBackgroundResource(2130838016);
            this.paymentView.mPasswordArea.setVisibility(VISIBLE);
            this.paymentView.mPayButton.setVisibility(VISIBLE);
            this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
        } else if (this.mErrorCode == 2001) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorIcon.setVisibility(GONE);
            this.paymentView.mErrorSummaryText.setVisibility(GONE);
            this.paymentView.mErrorTitleText.setText(2131100536);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mRechargeButton.setVisibility(VISIBLE);
            this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
        } else if (this.mErrorCode == 1986) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(2131100541);
            this.paymentView.mErrorSummaryText.setText(2131100542);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 7, "duplicate purchase"));
        } else if (this.mErrorCode == 1990) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(2131100547);
            this.paymentView.mErrorSummaryText.setText(2131100548);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 8, "user id mismatch", bundle));
        } else if (this.mErrorCode == 1991) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(2131100549);
            this.paymentView.mErrorSummaryText.setText(2131100550);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 13, "order not well formatted", bundle));
        } else if (this.mErrorCode == 1993) {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(2131100553);
            this.paymentView.mErrorSummaryText.setText(2131100554);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 9, "account frozen", bundle));
        } else {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            this.paymentView.mErrorTitleText.setText(2131100545);
            this.paymentView.mErrorSummaryText.setText(2131100546);
            this.paymentView.mPasswordArea.setVisibility(GONE);
            this.paymentView.mCancelButton.setOnClickListener(new PaymentView$ErrorClickListener(this.paymentView, 1, "payment error"));
        }
        return true;
    }

    protected boolean handleSuccess() {
        if (this.mBalance >= 0) {
            String balance = PaymentUtils.getSimplePrice(this.mBalance);
            this.paymentView.mBalanceText.setText(this.paymentView.getContext().getString(2131100532, new Object[]{balance}));
            if (this.paymentView.mGiftcardValue > 0) {
                String giftcardValue = PaymentUtils.getSimplePrice(this.paymentView.mGiftcardValue);
                this.paymentView.mGiftcardValueText.setText(this.paymentView.getContext().getString(2131100533, new Object[]{giftcardValue}));
                this.paymentView.mGiftcardValueText.setVisibility(VISIBLE);
            } else {
                this.paymentView.mGiftcardValueText.setVisibility(GONE);
            }
        }
        this.paymentView.mPayButton.setVisibility(VISIBLE);
        this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
        Bundle bundle = new Bundle();
        bundle.putString("payment_payment_result", this.mResult);
        this.mSession.returnResult(bundle);
        this.paymentView.mActivity.finish();
        return true;
    }

    protected Connection getConnection() {
        Connection c = new ConnectionAccount(this.mSession, PaymentUtils.URL_THD_DO_PAY);
        Connection$Parameter parameter = new Connection$Parameter(c);
        parameter.add("order", this.mOrder.mOrder);
        parameter.add("apkChannel", "");
        parameter.add("romChannel", "");
        if (!TextUtils.isEmpty(this.mAuth)) {
            parameter.add("auth", this.mAuth);
        }
        return c;
    }

    protected Connection$NetworkError parseResultInCommon(JSONObject obj) {
        this.mBalance = obj.optLong("balance", -1);
        long giftcardValue = obj.optLong("giftcardValue", -1);
        this.paymentView.mGiftcardValue = giftcardValue;
        this.paymentView.mBalance = this.mBalance;
        this.paymentView.mGiftcardValue = giftcardValue;
        return Connection$NetworkError.OK;
    }

    protected Connection$NetworkError parseResultInError(JSONObject obj) {
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            this.mResult = result.toString();
        }
        return Connection$NetworkError.OK;
    }

    protected Connection$NetworkError parseResultInSuccess(JSONObject obj) {
        JSONObject result;
        try {
            result = obj.getJSONObject("result");
        } catch (JSONException e) {
            return Connection$NetworkError.SERVER_ERROR;
        }
        this.mResult = result.toString();
        if (TextUtils.isEmpty(this.mResult)) {
            return Connection$NetworkError.SERVER_ERROR;
        }
        return Connection$NetworkError.OK;
    }
}
