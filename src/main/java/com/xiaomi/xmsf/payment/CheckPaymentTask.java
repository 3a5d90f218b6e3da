/*
 * Checks an order with the server before payment and builds the payment screen from the reply. It
 * sends the order id to the check-payment URL and reads balance, gift card value, sufficiency,
 * login need, title, price and market type. It copies these into the PaymentView so that
 * checkAndPay, startRecharge, CheckAuthTask and the milicenter link can use them. Each outcome
 * hook sets the visible areas and rebinds the cancel button, so cancelling reports the error code
 * matching the message shown. On success it may start payment at once.
 */
package com.xiaomi.xmsf.payment;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.Connection.NetworkError;
import com.xiaomi.xmsf.payment.data.Connection.Parameter;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;
import com.xiaomi.xmsf.payment.model.LocalOrder;
import com.xiaomi.xmsf.payment.model.Session;

import org.json.JSONException;
import org.json.JSONObject;

class CheckPaymentTask extends BaseConnectionTask {
    final PaymentView paymentView;
    private LocalOrder mOrder;
    /**
     * True when the payment should start without a tap if the reply allows it; see the end of
     * handleSuccess.
     */
    private boolean mIsImmediatePay;
    private boolean mNeedLogin;
    private boolean mIsEnough;
    private long mBalance;
    private long mGiftcardValue;
    private String mOrderTitle;
    private long mOrderPrice;
    /**
     * JSON text of the "result" object from an error reply, or null when the reply had none;
     * passed back to the caller on some server error codes.
     */
    private String mResult;

    public CheckPaymentTask(
            PaymentView paymentView,
            Session session,
            LocalOrder order,
            boolean isImmediatePay) {
        super(paymentView.getContext(), session);
        this.paymentView = paymentView;
        mOrder = order;
        mIsImmediatePay = isImmediatePay;
    }

    @Override
    protected void onPreConnection() {
        // Hides everything except the progress area, so the user sees only the connecting text
        // while the request runs.
        paymentView.mOrderInfoArea.setVisibility(View.GONE);
        paymentView.mErrorInfoArea.setVisibility(View.GONE);
        paymentView.mProgressInfoArea.setVisibility(View.VISIBLE);
        paymentView.mProgressText.setText(R.string.milipay_connecting);
        paymentView.mPasswordArea.setVisibility(View.GONE);
        paymentView.mButtonArea.setVisibility(View.GONE);
        paymentView.mBottomArea.setVisibility(View.GONE);
    }

    @Override
    protected boolean onPostConnection() {
        // Resets the screen to a baseline: error area hidden but with icon, title and summary
        // visible, and only cancel shown in the button area. The handle methods make partial
        // changes (only handleNetworkError shows retry), so this baseline decides every view they
        // leave alone when it is applied first.
        paymentView.mOrderInfoArea.setVisibility(View.GONE);
        paymentView.mErrorInfoArea.setVisibility(View.GONE);
        paymentView.mErrorIcon.setVisibility(View.VISIBLE);
        paymentView.mErrorTitleText.setVisibility(View.VISIBLE);
        paymentView.mErrorSummaryText.setVisibility(View.VISIBLE);
        paymentView.mProgressInfoArea.setVisibility(View.GONE);
        paymentView.mPasswordArea.setVisibility(View.GONE);
        paymentView.mButtonArea.setVisibility(View.VISIBLE);
        paymentView.mCancelButton.setVisibility(View.VISIBLE);
        paymentView.mRetryButton.setVisibility(View.GONE);
        paymentView.mPayButton.setVisibility(View.GONE);
        paymentView.mRechargeButton.setVisibility(View.GONE);
        paymentView.mBottomArea.setVisibility(View.GONE);
        return true;
    }

    @Override
    protected boolean handleNetworkError() {
        paymentView.mErrorInfoArea.setVisibility(View.VISIBLE);
        paymentView.mErrorTitleText.setText(R.string.milipay_network_error);
        paymentView.mErrorSummaryText.setText(R.string.milipay_network_error_hint);
        // Only this outcome offers retry; RetryClickListener reruns the order check without
        // immediate pay.
        paymentView.mRetryButton.setVisibility(View.VISIBLE);
        // Cancel now reports code 3 instead of a plain user cancel.
        paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 3, "network error"));
        return true;
    }

    @Override
    protected boolean handleServerError() {
        paymentView.mErrorInfoArea.setVisibility(View.VISIBLE);
        paymentView.mErrorTitleText.setText(R.string.milipay_server_error);
        paymentView.mErrorSummaryText.setText(R.string.milipay_server_error_hint);
        // Code 6; no retry button is shown for server errors.
        paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 6, "server error"));
        return true;
    }

    @Override
    protected boolean handleAuthError() {
        paymentView.mErrorInfoArea.setVisibility(View.VISIBLE);
        paymentView.mErrorTitleText.setText(R.string.milipay_auth_error);
        paymentView.mErrorSummaryText.setText(R.string.milipay_auth_error_hint);
        // Code 5 for authentication errors.
        paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 5, "authentication error"));
        return true;
    }

    @Override
    protected boolean handleAccountChangedError() {
        paymentView.mErrorInfoArea.setVisibility(View.VISIBLE);
        paymentView.mErrorTitleText.setText(R.string.milipay_account_changed_error);
        paymentView.mErrorSummaryText.setText(R.string.milipay_account_changed_error_hint);
        // Code 10 when the account has changed.
        paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 10, "account changed error"));
        return true;
    }

    @Override
    protected boolean handleCommonNetworkError() {
        // Common network failures get the same screen and cancel code (3) as handleNetworkError.
        return handleNetworkError();
    }

    @Override
    protected boolean handleServerErrorCode(int serverErrorCode) {
        // The bundle exists only if parseResultInError found a "result" object; otherwise null is
        // passed to the listener.
        Bundle result = null;
        if (mResult != null) {
            result = new Bundle();
            result.putString("payment_payment_result", mResult);
        }
        paymentView.mErrorInfoArea.setVisibility(View.VISIBLE);
        // Known codes map to return codes: 1986 to 7 (duplicate purchase), 1993 to 9 (account
        // frozen), 1991 to 13 (illegal order). The server's result bundle goes with each.
        if (serverErrorCode == 1986) {
            paymentView.mErrorTitleText.setText(R.string.milipay_duplicate_purchase_error);
            paymentView.mErrorSummaryText.setText(R.string.milipay_duplicate_purchase_error_hint);
            paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 7, "duplicate purchase", result));
        } else if (serverErrorCode == 1993) {
            paymentView.mErrorTitleText.setText(R.string.milipay_account_frozen);
            paymentView.mErrorSummaryText.setText(R.string.milipay_account_frozen_hint);
            paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 9, "account frozen", result));
        } else if (serverErrorCode == 1991) {
            paymentView.mErrorTitleText.setText(R.string.milipay_illegal_order);
            paymentView.mErrorSummaryText.setText(R.string.milipay_illegal_order_hint);
            paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 13, "illegal order", result));
        } else {
            paymentView.mErrorTitleText.setText(R.string.milipay_pay_failed);
            paymentView.mErrorSummaryText.setText(R.string.milipay_pay_failed_hint);
            paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(paymentView, 1, "payment error"));
        }
        return true;
    }

    @Override
    protected boolean handleSuccess() {
        // A successful check restores the plain cancel listener, undoing any error listener left
        // from an earlier attempt.
        paymentView.mCancelButton.setOnClickListener(paymentView.mCancelClickListener);
        paymentView.mOrderInfoArea.setVisibility(View.VISIBLE);
        paymentView.mOrderNameText.setText(mOrderTitle);
        String price = PaymentUtils.getSimplePrice(mOrderPrice);
        paymentView.mOrderPriceText.setText(paymentView.getContext().getString(R.string.milipay_price, price));
        boolean showIcon = false;
        // A negative calling uid skips the icon lookup; the icon is then hidden below.
        if (paymentView.mCallingUid >= 0) {
            PackageManager pm = paymentView.getContext().getPackageManager();
            String[] packages = pm.getPackagesForUid(paymentView.mCallingUid);
            // Only the first package sharing the uid supplies the icon; a null or empty array
            // means no icon.
            String pkgName = packages != null && packages.length > 0 ? packages[0] : null;
            if (pkgName != null) {
                try {
                    Drawable icon = pm.getApplicationIcon(pkgName);
                    paymentView.mOrderIcon.setImageDrawable(icon);
                    paymentView.mOrderIcon.setVisibility(View.VISIBLE);
                    showIcon = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }
        if (!showIcon) {
            paymentView.mOrderIcon.setVisibility(View.GONE);
        }
        paymentView.mBottomArea.setVisibility(View.VISIBLE);
        String balance = PaymentUtils.getSimplePrice(mBalance);
        paymentView.mBalanceText.setText(paymentView.getContext().getString(R.string.milipay_balance, balance));
        //giftcard_value
        if (mGiftcardValue > 0) {
            String giftcardPrice = PaymentUtils.getSimplePrice(mGiftcardValue);
            paymentView.mGiftcardValueText.setText(paymentView.getContext().getString(R.string.milipay_giftcard_price, giftcardPrice));
            paymentView.mGiftcardValueText.setVisibility(View.VISIBLE);

        } else {
            paymentView.mGiftcardValueText.setVisibility(View.GONE);
        }
        // Non-quick mode with too little balance offers recharge and reuses the error area as a
        // title-only notice. Quick mode never takes this branch: it shows the pay button, and
        // checkAndPay later turns that tap into a recharge when balance is below price.
        if (!mIsEnough && !paymentView.mQuick) {
            paymentView.mRechargeButton.setVisibility(View.VISIBLE);
            paymentView.mErrorInfoArea.setVisibility(View.VISIBLE);
            paymentView.mErrorIcon.setVisibility(View.GONE);
            paymentView.mErrorSummaryText.setVisibility(View.GONE);
            paymentView.mErrorTitleText.setText(R.string.milipay_balance_not_enough);
        } else {
            // The password field appears only when the server asks for login; PayClickListener
            // then logs in before paying.
            paymentView.mPasswordArea.setVisibility(mNeedLogin ? View.VISIBLE : View.GONE);
            paymentView.mPayButton.setVisibility(View.VISIBLE);
            paymentView.mErrorInfoArea.setVisibility(View.GONE);
            // Auto-pay needs all three: enough balance, an immediate-pay request and no login. For
            // example, after an uncertain quick recharge the check runs with immediate pay and
            // pays directly if the balance now covers the price.
            if (mIsEnough && mIsImmediatePay && !mNeedLogin) {
                paymentView.startPay();
            }
        }
        return true;
    }

    @Override
    protected Connection getConnection() {
        String url = PaymentUtils.URL_THD_CHECK_PAYMENT;
        final ConnectionAccount connection = new ConnectionAccount(mSession, url);
        Parameter parameter = connection.new Parameter();
        // Only the order id is sent; the server supplies the price and title.
        parameter.add("order", mOrder.mOrder);
        return connection;
    }

    @Override
    protected NetworkError parseResultInError(JSONObject jsonObject) {
        // Keeps the error reply's "result" object as text for handleServerErrorCode; the check
        // itself still reports OK here.
        JSONObject result = jsonObject.optJSONObject("result");
        if (result != null) {
            mResult = result.toString();
        }
        return NetworkError.OK;
    }

    @Override
    protected NetworkError parseResultInSuccess(JSONObject jsonObject) {
        long balance = 0;
        long giftcardValue = 0;
        boolean isEnough = false;
        boolean needLogin = false;
        String orderTitle = null;
        long orderPrice = 0;
        String serverMarketType = null;
        // All seven keys are required; a missing key or wrong type makes the whole reply a server
        // error.
        try {
            balance = jsonObject.getLong("balance");
            giftcardValue = jsonObject.getLong("giftcardValue");
            isEnough = jsonObject.getBoolean("isEnough");
            needLogin = jsonObject.getBoolean("needLogin");
            orderTitle = jsonObject.getString("title");
            orderPrice = jsonObject.getLong("price");
            serverMarketType = jsonObject.getString("marketType");
        } catch (JSONException e) {
            return NetworkError.SERVER_ERROR;
        }
        // An empty or missing title is also treated as a server error.
        if (TextUtils.isEmpty(orderTitle)) {
            return NetworkError.SERVER_ERROR;
        }
        // Fields are assigned only after every check passes, so a rejected reply leaves earlier
        // values in place.
        mBalance = balance;
        mGiftcardValue = giftcardValue;
        mNeedLogin = needLogin;
        mIsEnough = isEnough;
        mOrderTitle = orderTitle;
        mOrderPrice = orderPrice;
        // These copies on the view drive later decisions: checkAndPay compares mBalance with
        // mOrderPrice, and startRecharge sends the price and market type.
        paymentView.mBalance = balance;
        paymentView.mOrderTitle = orderTitle;
        paymentView.mGiftcardValue = giftcardValue;
        paymentView.mOrderPrice = orderPrice;
        paymentView.mServerMarketType = serverMarketType;
        return NetworkError.OK;
    }
}
