/*
 * Base for the recharge screens. handleIntent unpacks the quick flag, price, order and market
 * extras into fields. startRechargeActivity and backToInit forward those fields to the next
 * screen. A payment outcome becomes a ProgressActivity launch, and result codes from child screens
 * are relayed up the chain with setResult. The screen finishes on success, or on an uncertain
 * result whose intent asks to return to the caller.
 */
package com.xiaomi.xmsf.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.model.LocalOrder;

public abstract class BaseRechargeActivity extends BaseActivity {

    /**
     * All child screens are started with this request code, so onActivityResult only reacts to
     * results carrying it.
     */
    public static int REQUEST_BACK_TYPE = 0;

    public static int RESULT_CANCELED = 0;

    public static int RESULT_SUCCESS = Activity.RESULT_OK;

    /**
     * FAILED is 1 and UNCERTAIN is 2, which keeps them distinct from SUCCESS (Activity.RESULT_OK,
     * -1) and CANCELED (0).
     */
    public static int RESULT_FAILED = RESULT_CANCELED + 1;

    public static int RESULT_UNCERTAIN = RESULT_FAILED + 1;

    protected boolean mQuick;

    private static int mPendingIntentIndex = 0;

    protected LocalOrder mOrder;

    protected long mPrice;

    private String mMarketType;

    private String mMarketVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!handleIntent()) {
            finish();
        }
    }

    private boolean handleIntent() {
        Intent intent = getIntent();
        mQuick = intent.getBooleanExtra("payment_quick", false);
        mPrice = intent.getLongExtra("payment_price", 0);
        mOrder = intent.getParcelableExtra("payment_order");
        mMarketType = intent.getStringExtra("payment_market_type");
        // A missing or empty market type falls back to "105".
        if (TextUtils.isEmpty(mMarketType)) {
            mMarketType = "105";
        }
        mMarketVerify = intent.getStringExtra("payment_market_verify");
        return true;
    }

    /**
     * Reopens RechargeActivity with the same extras. CLEAR_TOP brings an existing RechargeActivity
     * instance in the task forward and removes the activities above it; this screen then finishes.
     */
    void backToInit() {
        Intent intent;
        intent = new Intent(this, RechargeActivity.class);
        intent.putExtra("payment_session", mSession);
        intent.putExtra("payment_quick", mQuick);
        intent.putExtra("payment_price", mPrice);
        intent.putExtra("payment_order", mOrder);
        intent.putExtra("payment_market_type", mMarketType);
        intent.putExtra("payment_market_verify", mMarketVerify);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    void showNotification(long time, int messageResId) {
        showNotification(time, getString(messageResId));
    }

    void showNotification(long time, String message) {
    }

    void cancelNotification() {
    }

    public String getMarketType() {
        return mMarketType;
    }

    public String getMarketVerify() {
        return mMarketVerify;
    }

    protected void onPayFailed(int messageResId, int errorCode) {
        onPayFailed(getString(messageResId), errorCode);
    }

    /**
     * Sends status 2 together with the error code and message to ProgressActivity, through the
     * same path as success so the result is relayed back.
     */
    protected void onPayFailed(String errorMessage, int errorCode) {
        // payment is failed.
        Intent intent = new Intent(this, ProgressActivity.class);
        intent.putExtra("payment_status", 2);
        intent.putExtra("payment_error", errorCode);
        intent.putExtra("payment_error_des", errorMessage);
        intent.putExtra("payment_title", getRechargeTitle());
        startRechargeActivity(intent);
    }

    /**
     * The query flag is passed on as "payment_query_immediate" along with the charge id and
     * amount.
     */
    protected void onPayFinished(String chargeId, long denomination, boolean query) {
        Intent intent = new Intent(this, ProgressActivity.class);
        intent.putExtra("payment_denomination", denomination);
        intent.putExtra("payment_recharge_id", chargeId);
        intent.putExtra("payment_query_immediate", query);
        intent.putExtra("payment_title", getRechargeTitle());
        startRechargeActivity(intent);
    }

    /**
     * Copies every piece of state the screen holds, so the next screen can read the same keys.
     * Uses REQUEST_BACK_TYPE so that its result comes back through onActivityResult.
     */
    public void startRechargeActivity(Intent intent) {
        intent.putExtra("payment_session", mSession);
        intent.putExtra("payment_quick", mQuick);
        intent.putExtra("payment_price", mPrice);
        intent.putExtra("payment_order", mOrder);
        intent.putExtra("payment_market_type", mMarketType);
        intent.putExtra("payment_market_verify", mMarketVerify);
        startActivityForResult(intent, REQUEST_BACK_TYPE);
    }

    protected abstract String getRechargeTitle();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_BACK_TYPE) {
            // The child's result is always passed up first. The screen then closes only on
            // success, or on an uncertain result whose intent sets mustReturnToCaller; failures
            // and cancels leave it on screen.
            setResult(resultCode, intent);
            if (resultCode == RESULT_SUCCESS) {
                finish();
            } else if ((resultCode == RESULT_UNCERTAIN) && (intent != null) && intent.getBooleanExtra("mustReturnToCaller", false)) {
                finish();
            }
        }
    }
}
