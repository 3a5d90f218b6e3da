/*
 * Base for payment screens that chain into one another. handleIntent reads the payment options and
 * order details from the launching intent. startRechargeActivity copies them, plus the session,
 * onto the next screen's intent and starts it for REQUEST_BACK_TYPE. onActivityResult then passes
 * that screen's result back up as this screen's own result. Subclasses read the values through the
 * getters and may override the notification hooks, which do nothing here.
 */
package com.xiaomi.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

abstract public class BaseRechargeActivity extends BasePatternActivity {
    static public int REQUEST_BACK_TYPE = 0;
    static public int RESULT_CANCELED = Activity.RESULT_CANCELED;
    static public int RESULT_SUCCESS = Activity.RESULT_OK;
    /**
     * Custom result codes continue after RESULT_CANCELED (0): failed is 1, uncertain 2 and abandon
     * 3, while success reuses RESULT_OK (-1).
     */
    static public int RESULT_FAILED = Activity.RESULT_CANCELED + 1;
    static public int RESULT_UNCERTAIN = Activity.RESULT_CANCELED + 2;
    static public int RESULT_ABANDON = Activity.RESULT_CANCELED + 3;

    protected boolean mQuick;
    protected boolean mDirectConsume;
    protected boolean mUseGiftcard;
    protected boolean mUsePartnerGiftcard;

    protected long mPrice;
    protected String mOrder;
    protected String mTradeID;
    private String mMarketType;
    private String mMarketVerify;

    @Override
    protected boolean handleIntent() {
        Intent intent = getIntent();
        mQuick = intent.getBooleanExtra("payment_quick", false);
        mDirectConsume = intent.getBooleanExtra(
                "payment_direct_consume", false);
        // Gift card use defaults to on when the extra is missing, unlike the quick and
        // direct-consume flags, which default to off.
        mUseGiftcard = intent.getBooleanExtra("payment_useGiftcard", true);
        mUsePartnerGiftcard = intent.getBooleanExtra("payment_usePartnerGiftcard", true);
        mPrice = intent.getLongExtra("payment_price", 0);
        mOrder = intent.getStringExtra("payment_order");
        mTradeID =  intent.getStringExtra("payment_tradeId");
        mMarketType = intent.getStringExtra("payment_market_type");
        // A null or empty market type falls back to the fixed code "105"; the verify string keeps
        // whatever the intent held, possibly null.
        if (TextUtils.isEmpty(mMarketType)) {
            mMarketType = "105";
        }
        mMarketVerify = intent.getStringExtra("payment_market_verify");

        return super.handleIntent();
    }

    protected void showNotification(long price) {
    }

    protected void cancelNotification() {
    }

    /**
     * Keys match those handleIntent reads, so a started screen of this type picks up the same
     * payment state; the session id and account come from mSession on top of that.
     */
    protected void startRechargeActivity(Intent intent) {
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        intent.putExtra("payment_quick", mQuick);
        intent.putExtra("payment_direct_consume", mDirectConsume);
        intent.putExtra("payment_useGiftcard", mUseGiftcard);
        intent.putExtra("payment_usePartnerGiftcard", mUsePartnerGiftcard);

        intent.putExtra("payment_price", mPrice);
        intent.putExtra("payment_order", mOrder);
        intent.putExtra("payment_tradeId", mTradeID);
        intent.putExtra("payment_market_type", mMarketType);
        intent.putExtra("payment_market_verify", mMarketVerify);
        startActivityForResult(intent, REQUEST_BACK_TYPE);
    }

    public boolean isQuick() {
        return mQuick;
    }

    public boolean isDirectConsume() {
        return mDirectConsume;
    }

    public long getPrice() {
        return mPrice;
    }

    public String getOrder() {
        return mOrder;
    }

    public String getTradeID() {
        return mTradeID;
    }

    public String getMarketType() {
        return mMarketType;
    }

    public String getMarketVerify() {
        return mMarketVerify;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BACK_TYPE) {
            // The child's result and data become this screen's result whether or not it finishes,
            // so a later finish reports the last child outcome.
            setResult(resultCode, data);
            // Success, uncertain and abandon close this screen too, so the outcome unwinds through
            // each screen in the chain. A failure closes it only in direct-consume mode, and a
            // cancel (0) leaves it open.
            if (resultCode == RESULT_SUCCESS || resultCode == RESULT_UNCERTAIN
                    || resultCode == RESULT_ABANDON) {
                finish();
            } else if (resultCode == RESULT_FAILED && mDirectConsume) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        cancelNotification();
        super.onDestroy();
    }
}
