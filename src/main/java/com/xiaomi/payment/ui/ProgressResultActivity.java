/*
 * Hosts the screens that follow a recharge submission. handleIntent checks the extras: status must
 * be 3, 4, 5 or 6, denomination and mibi must be positive, and the order id must be non-empty,
 * with a bank card required for status 4 and a carrier for status 5. On a fresh start, onCreate
 * maps the status to a plain, bank call, prepaid or message pay progress fragment. Each fragment
 * is built from the amounts and order id plus the quick, order, trade and gift card values. The
 * success and fail methods replace the screen with ResultFragment, which carries status 1 or 2 and
 * fields from the query result.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.payment.model.BankCard;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.task.QueryAndPayTask$Result;

public class ProgressResultActivity extends BaseRechargeMethodActivity {

    private int mStatus;
    private long mDenomination;
    private long mMibi;
    private String mChargeOrderId;
    private BankCard mBankCard;
    private String mPrepaidCardCarrier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No fragment is added when saved state exists; the progress screen is chosen only on a
        // first creation.
        if (savedInstanceState == null) {
            // 3 opens the plain progress screen, 5 the prepaid one, 4 the bank call one and 6 the
            // message pay one; handleIntent has already rejected any other value.
            if (mStatus == 3) {
                gotoProgressStatus(mDenomination, mMibi, mChargeOrderId);
            } else if (mStatus == 5) {
                gotoPrepaidProgressStatus(mDenomination, mMibi, mChargeOrderId, mPrepaidCardCarrier);
            } else if (mStatus == 4) {
                gotoBankProgressStatus(mDenomination, mMibi, mChargeOrderId, mBankCard);
            } else if (mStatus == 6) {
                gotoMSGProgressStatus(mDenomination, mMibi, mChargeOrderId);
            }
        }

    }

    protected boolean handleIntent() {
        Intent intent = getIntent();
        // A missing status reads as -1, which fails the check below.
        mStatus = intent.getIntExtra("payment_status", -1);

        if (mStatus != 3
                && mStatus != 4
                && mStatus != 5
                && mStatus != 6) {
            return false;
        }

        // A missing amount reads as 0 and is rejected, and so are negatives such as -100; mibi is
        // checked the same way.
        mDenomination = intent.getLongExtra("payment_denomination", 0);
        if (mDenomination <= 0) {
            return false;
        }

        mMibi = intent.getLongExtra("payment_mibi", 0);
        if (mMibi <= 0) {
            return false;
        }

        mChargeOrderId = intent.getStringExtra("payment_recharge_id");
        if (TextUtils.isEmpty(mChargeOrderId)) {
            return false;
        }

        // The card and the carrier are read for every status, but the card is required only for 4
        // and the carrier only for 5.
        mBankCard = intent.getParcelableExtra("payment_card");
        if (mStatus == 4 && mBankCard == null) {
            return false;
        }

        mPrepaidCardCarrier = intent.getStringExtra("payment_carrier");
        if (mStatus == 5 && TextUtils.isEmpty(mPrepaidCardCarrier)) {
            return false;
        }

        // The base class check runs only after all the checks above have passed.
        return super.handleIntent();
    }

    public void gotoProgressStatus(long denomination, long mibi, String chargeOrderId) {

        Bundle args = new Bundle();
        args.putLong("payment_denomination", denomination);
        args.putLong("payment_mibi", mibi);
        args.putString("payment_recharge_id", chargeOrderId);
        // The quick, order, trade and gift card values from the base activity go into the
        // arguments so that the progress fragment receives them with the order data.
        args.putBoolean("payment_quick", mQuick);
        args.putString("payment_order", mOrder);
        args.putString("payment_tradeId", mTradeID);
        args.putBoolean("payment_useGiftcard", mUseGiftcard);
        args.putBoolean("payment_usePartnerGiftcard", mUsePartnerGiftcard);
        replace(ProgressFragment.class, args, false);
    }

    public void gotoPrepaidProgressStatus(long denomination, long mibi, String chargeOrderId, String carrier) {

        Bundle args = new Bundle();
        args.putLong("payment_denomination", denomination);
        args.putLong("payment_mibi", mibi);
        args.putString("payment_recharge_id", chargeOrderId);
        args.putBoolean("payment_quick", isQuick());
        args.putString("payment_order", getOrder());
        args.putString("payment_tradeId", getTradeID());
        // Only the prepaid screen gets the carrier; PrepaidProgressFragment reads it under
        // "payment_carrier" and saves it after a success.
        args.putString("payment_carrier", carrier);
        args.putBoolean("payment_useGiftcard", mUseGiftcard);
        args.putBoolean("payment_usePartnerGiftcard", mUsePartnerGiftcard);
        replace(PrepaidProgressFragment.class, args, false);
    }

    public void gotoBankProgressStatus(long denomination, long mibi, String chargeOrderId, BankCard card) {

        Bundle args = new Bundle();
        args.putLong("payment_denomination", denomination);
        args.putLong("payment_mibi", mibi);
        args.putString("payment_recharge_id", chargeOrderId);
        // The bank card is passed as a Parcelable, and only BankCallProgressFragment receives it.
        args.putParcelable("payment_card", card);

        args.putBoolean("payment_quick", mQuick);
        args.putString("payment_order", mOrder);
        args.putString("payment_tradeId", mTradeID);
        args.putBoolean("payment_useGiftcard", mUseGiftcard);
        args.putBoolean("payment_usePartnerGiftcard", mUsePartnerGiftcard);
        replace(BankCallProgressFragment.class, args, false);
    }

    public void gotoMSGProgressStatus(long denomination, long mibi, String chargeOrderId) {

        Bundle args = new Bundle();
        args.putLong("payment_denomination", denomination);
        args.putLong("payment_mibi", mibi);
        args.putString("payment_recharge_id", chargeOrderId);
        args.putBoolean("payment_quick", mQuick);
        args.putString("payment_order", mOrder);
        args.putString("payment_tradeId", mTradeID);
        args.putBoolean("payment_useGiftcard", mUseGiftcard);
        args.putBoolean("payment_usePartnerGiftcard", mUsePartnerGiftcard);
        replace(MessagePayProgressFragment.class, args, false);
    }

    public void gotoSuccessStatus(BaseQueryTask$Result result) {

        Bundle args = new Bundle();
        // Status 1 marks success; the fail methods below use 2. The success arguments carry the
        // recharge fee, the balance and the hint text and link.
        args.putInt("payment_status", 1);
        args.putLong("payment_recharge_fee", result.mRechargeFee);
        args.putLong("payment_balance", result.mBalance);
        args.putBoolean("payment_quick", isQuick());
        args.putString("payment_result_activity", result.mHint);
        args.putString("payment_result_activity_link", result.mHintUrl);
        replace(ResultFragment.class, args, false);
    }

    public void gotoSuccessStatus(QueryAndPayTask$Result result) {

        Bundle args = new Bundle();
        args.putInt("payment_status", 1);
        args.putLong("payment_recharge_fee", result.mRechargeFee);
        // The query-and-pay variant also carries the pay fee and the result text.
        args.putLong("payment_pay_fee", result.mPayFee);
        args.putLong("payment_balance", result.mBalance);
        args.putString("payment_result", result.mResult);

        args.putBoolean("payment_quick", isQuick());
        args.putString("payment_result_activity", result.mHint);
        args.putString("payment_result_activity_link", result.mHintUrl);
        replace(ResultFragment.class, args, false);
    }

    public void gotoFailStatus(int status, String errorDesc, QueryAndPayTask$Result result) {

        Bundle args = new Bundle();
        args.putInt("payment_status", 2);
        // A query-and-pay failure still carries the recharge fee and the result text, together
        // with the error code and description.
        args.putLong("payment_recharge_fee", result.mRechargeFee);

        args.putInt("payment_error", status);
        args.putString("payment_error_des", errorDesc);
        args.putString("payment_result", result.mResult);

        args.putBoolean("payment_quick", isQuick());
        args.putString("payment_result_activity", result.mHint);
        args.putString("payment_result_activity_link", result.mHintUrl);

        replace(ResultFragment.class, args, false);

    }

    public void gotoFailStatus(int status, String errorDesc, BaseQueryTask$Result result) {

        Bundle args = new Bundle();
        // A base query failure carries only the error code, description, quick flag and hint, with
        // no fee or balance.
        args.putInt("payment_status", 2);
        args.putInt("payment_error", status);
        args.putString("payment_error_des", errorDesc);
        args.putBoolean("payment_quick", isQuick());
        args.putString("payment_result_activity", result.mHint);
        args.putString("payment_result_activity_link", result.mHintUrl);

        replace(ResultFragment.class, args, false);

    }

}
