/*
 * Payment screen that holds the order state shared by the task and listener classes. initialize
 * stores the activity, session, order, quick flag and calling uid, then starts an order check.
 * Each task writes balance, price, title and market type into these package-private fields and
 * switches the shown areas and cancel listener. checkAndPay chooses between paying and recharging,
 * and the recharge screen's result returns through handleResult to finish, re-check or set the
 * cancel error.
 */
package com.xiaomi.xmsf.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.payment.model.LocalOrder;
import com.xiaomi.xmsf.payment.model.Session;

import java.util.Map;

public class PaymentView extends LinearLayout {
    /**
     * Request code used by startRecharge and matched in handleResult.
     */
    private static final int REQUEST_CODE_RECHARGE = 0;

    Session mSession;
    String mOrderTitle;
    long mOrderPrice;
    /**
     * Uid whose first package supplies the order icon; a negative value means no icon.
     */
    int mCallingUid;
    Activity mActivity;
    long mBalance;
    long mGiftcardValue;
    /**
     * Quick mode sends low-balance payments to recharge and lets the recharge result finish the
     * payment; see checkAndPay and handleResult.
     */
    boolean mQuick;
    String mServerMarketType;

    LinearLayout mOrderInfoArea;
    LinearLayout mErrorInfoArea;
    LinearLayout mProgressInfoArea;
    LinearLayout mPasswordArea;
    LinearLayout mButtonArea;
    LinearLayout mBottomArea;
    ImageView mOrderIcon;
    TextView mOrderNameText;
    TextView mOrderPriceText;
    ImageView mErrorIcon;
    TextView mErrorTitleText;
    TextView mErrorSummaryText;
    TextView mProgressText;
    EditText mPasswordEdit;
    Button mCancelButton;
    Button mRetryButton;
    Button mPayButton;
    Button mRechargeButton;
    TextView mBalanceText;
    TextView mGiftcardValueText;
    private TextView mMilicenterText;

    private LocalOrder mLocalOrder;

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mOrderInfoArea = (LinearLayout) findViewById(R.id.order_info_area);
        mOrderIcon = (ImageView) findViewById(R.id.order_icon);
        mOrderNameText = (TextView) findViewById(R.id.order_name);
        mOrderPriceText = (TextView) findViewById(R.id.order_price);
        mErrorInfoArea = (LinearLayout) findViewById(R.id.error_info_area);
        mErrorIcon = (ImageView) findViewById(R.id.error_icon);
        mErrorTitleText = (TextView) findViewById(R.id.error_title);
        mErrorSummaryText = (TextView) findViewById(R.id.error_summary);
        mProgressInfoArea = (LinearLayout) findViewById(R.id.progress_info_area);
        mProgressText = (TextView) findViewById(R.id.progress);
        mPasswordArea = (LinearLayout) findViewById(R.id.password_area);
        mPasswordEdit = (EditText) findViewById(R.id.password);
        mButtonArea = (LinearLayout) findViewById(R.id.button_area);
        mCancelButton = (Button) findViewById(R.id.cancel);
        // The listener fields are declared below but are set by field initializers during
        // construction, so they are already set when inflation finishes here.
        mCancelButton.setOnClickListener(mCancelClickListener);
        mRetryButton = (Button) findViewById(R.id.retry);
        mRetryButton.setOnClickListener(mRetryClickListener);
        mPayButton = (Button) findViewById(R.id.pay);
        mPayButton.setOnClickListener(mPayClickListener);
        mRechargeButton = (Button) findViewById(R.id.recharge_option);
        mRechargeButton.setOnClickListener(mRechargeClickListener);
        mBottomArea = (LinearLayout) findViewById(R.id.bottom_bar);
        mBalanceText = (TextView) findViewById(R.id.balance);
        mGiftcardValueText = (TextView) findViewById(R.id.giftcard_value);
        mMilicenterText = (TextView) findViewById(R.id.milicenter);
        mMilicenterText.setOnClickListener(mMiliCenterClickListener);
        mMilicenterText.getPaint().setUnderlineText(true);

    }

    /**
     * Package-private so tasks can rebind cancel to the plain user-cancel action after an error
     * listener was set.
     */
    View.OnClickListener mCancelClickListener = new CancelClickListener(this);

    private View.OnClickListener mRetryClickListener = new RetryClickListener(this);

    private View.OnClickListener mPayClickListener = new PayClickListener(this);

    private View.OnClickListener mRechargeClickListener = new RechargeClickListener(this);

    private View.OnClickListener mMiliCenterClickListener = new MiliCenterClickListener(this);

    /**
     * Must run before any task or click, since the tasks and listeners read mSession, mActivity
     * and the order set here.
     */
    public void initialize(
            Activity activity,
            Session session,
            LocalOrder localOrder,
            boolean quick,
            int callingUid) {
        mActivity = activity;
        mSession = session;
        mLocalOrder = localOrder;
        mQuick = quick;
        mCallingUid = callingUid;
        // The first check never pays automatically; the user sees the order first.
        payByOrder(false);
    }

    protected void cancel() {
        // Clicks the button so cancel reports whatever the current listener holds, such as a
        // specific error code instead of a plain user cancel.
        mCancelButton.performClick();
    }

    public void destory() {
        // Reports code 1 unconditionally.
        mSession.returnError(1, "payment exits unexpectedly");
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_RECHARGE:
                // In quick mode the recharge screen completes the payment, so its outcome decides
                // what the caller gets back.
                if (mQuick) {
                    Bundle result = new Bundle();
                    if (data != null) {
                        // The recharge screen's payment_result extra is passed back as
                        // payment_payment_result; without data the bundle stays empty.
                        result.putString("payment_payment_result", data.getStringExtra("payment_result"));
                    }
                    if (resultCode == BaseRechargeActivity.RESULT_SUCCESS) {
                        mSession.returnResult(result);
                        mActivity.finish();
                    } else if (resultCode == BaseRechargeActivity.RESULT_CANCELED || resultCode == BaseRechargeActivity.RESULT_UNCERTAIN) {
                        // An uncertain result re-checks the order with immediate pay, so it pays
                        // at once if the balance is now enough and no login is needed.
                        if (resultCode == BaseRechargeActivity.RESULT_UNCERTAIN) {
                            payByOrder(true);
                        }
                        // Cancel and uncertain both restore the plain cancel listener so leaving
                        // reports a user cancel.
                        mCancelButton.setOnClickListener(mCancelClickListener);
                    } else if (resultCode == BaseRechargeActivity.RESULT_FAILED) {
                        // Defaults are code 1 and an empty message when no data came back; the
                        // extra also defaults to 1 if absent.
                        int returnCode = 1;
                        String returnMessage = "";
                        if (data != null) {
                            returnCode = data.getIntExtra("payment_error", 1);
                            returnMessage = data.getStringExtra("payment_error_des");
                        }
                        mCancelButton.setOnClickListener(new ErrorClickListener(this, returnCode, returnMessage, result));
                    }
                } else {
                    // Outside quick mode success or uncertainty only re-checks without auto-pay;
                    // cancel and failure leave the screen as it is.
                    if (resultCode == BaseRechargeActivity.RESULT_SUCCESS || resultCode == BaseRechargeActivity.RESULT_UNCERTAIN) {
                        payByOrder(false);
                    }
                }
                break;
        }

    }

    private void payByOrder(boolean isImmediatePay) {
        startCheckOrder(isImmediatePay);
    }

    final void checkAndPay() {
        // Quick mode with balance below price recharges instead of paying; e.g. balance 30, price
        // 100 recharges, balance 100 pays. Outside quick mode it always pays, leaving the server
        // to judge the balance.
        if (mQuick && mBalance < mOrderPrice) {
            startRecharge();
        } else {
            startPay();
        }
    }

    final void checkAndPay(String auth) {
        // Same choice as checkAndPay(), but an auth check replaces the recharge and the auth
        // string is carried into payment.
        if (mQuick && mBalance < mOrderPrice) {
            startCheckAuth(auth);
        } else {
            startPay(auth);
        }
    }

    final void startCheckOrder(boolean isImmediatePay) {
        new CheckPaymentTask(this, mSession, mLocalOrder, isImmediatePay).execute();
    }

    final void startPay() {
        new PaymentView$PaymentTask(this, mSession, mLocalOrder).execute();
    }

    private void startPay(String auth) {
        new PaymentView$PaymentTask(this, mSession, mLocalOrder, auth).execute();
    }

    private void startCheckAuth(String auth) {
        new CheckAuthTask(this, mSession, mLocalOrder, auth).execute();
    }

    final void startRecharge() {
        // Logs a recharge click event before the recharge screen opens.
        Map<String, String> params = Maps.newHashMap();
        params.put("type", "click");
        params.put("name", "recharge");
        params.put("parent", "pay");
        mSession.trackEvent(params);
        Intent intent = new Intent(mActivity, RechargeActivity.class);
        intent.putExtra("payment_session", mSession);
        intent.putExtra("payment_quick", mQuick);
        // Passes the price read by the last order check.
        intent.putExtra("payment_price", mOrderPrice);
        intent.putExtra("payment_order", mLocalOrder);
        if (!TextUtils.isEmpty(mServerMarketType)) {
            intent.putExtra("payment_market_type", mServerMarketType);
        }
        // The result returns through handleResult with this request code.
        mActivity.startActivityForResult(intent, REQUEST_CODE_RECHARGE);
    }

}
