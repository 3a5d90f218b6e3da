/*
 * Shows progress while it polls the server about a recharge, then opens a result fragment. When
 * the activity is created, it builds an AutoQuerier from the subclass's schedule and starts the
 * first countdown. Each countdown end runs a query, and the query adapters call back into the goto
 * methods to show progress, schedule another round, or finish with success, fail or timeout. The
 * amounts and gift card flags are read from MemoryStorage under the process id. Back presses
 * finish the process only after setCanBack(true), as at timeout.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;

import com.norlatix.common.data.MemoryStorage;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.QueryAndPayTask$Result;
import com.xiaomi.payment.task.QueryTask$Result;

public abstract class BaseProgressFragment extends BaseRechargeMethodFragment {
    /**
     * Must be positive; it is the amount each query sends and the fallback fee shown to the user.
     */
    protected long mRechargeDenomMibi;
    protected long mRechargeDenomMoney;
    /**
     * Both gift card flags default to true when MemoryStorage has no value.
     */
    protected boolean mUseGiftcard;
    protected boolean mUsePartnerGiftcard;
    protected boolean mShowContinueRecharge;
    
    /**
     * Created by CountDownTaskAdapter at the first countdown end and reused for every later round.
     */
    BaseProgressFragment$QueryTaskAdapter mQueryTaskAdapter;
    BaseProgressFragment$QueryAndPayTaskAdapter mQueryAndPayTaskAdapter;
    
    /**
     * The null check below builds this only once, so a second activity creation on the same
     * fragment instance does not restart polling.
     */
    protected BaseProgressFragment$AutoQuerier mQuerier;
    
    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        if (mQuerier == null) {
            mQuerier = new BaseProgressFragment$AutoQuerier(this, getQueryInterval());
            startQueryProgress();
        }
    }
    
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // Defaults to false; it is only forwarded to the plain recharge success screen.
        mShowContinueRecharge = arguments.getBoolean(
                "payment_show_continue_recharge", false);
        
    }
    
    @Override
    protected void handleMemoryStorage(MemoryStorage ms) {
        super.handleMemoryStorage(ms);
        
        mUseGiftcard = ms.getBoolean(mProcessId, "useGiftcard", true);
        mUsePartnerGiftcard = ms.getBoolean(mProcessId, "usePartnerGiftcard", true);
        
        mRechargeDenomMibi = ms.getLong(mProcessId, "payment_denomination_mibi", 0);
        
        // getLong defaults to 0, so a missing amount throws here, as does a zero or negative one.
        if (mRechargeDenomMibi <= 0)
            throw new IllegalArgumentException("mRechargeDenomMibi should be greater than 0");
        
        mRechargeDenomMoney = ms.getLong(mProcessId, "payment_denomination_money", 0);
        
        if (mRechargeDenomMoney <= 0) {
            throw new IllegalArgumentException("mRechargeDenomMoney should be greater than 0");
        }
    }
    
    private void startQueryProgress() {
        // The first progress state has no warning and a count of 0; queryNext then starts the
        // countdown for entry 0.
        gotoProgressStatus(mRechargeDenomMibi, null, mQuerier.getQueryCount());
        mQuerier.queryNext();
    }
    
    protected void gotoProgressStatus(long rmb, String warning, int count) {
        // Subclasses extend these to update the UI; the base only locks back navigation while
        // polling and unlocks it after a timeout.
        setCanBack(false);
    }
    
    protected void gotoTimeoutFailedStatus(long rmb) {
        setCanBack(true);
    }
    
    protected void gotoSuccessStatus(QueryTask$Result result) {
        Bundle arguments = new Bundle();
        // Status 1 marks success; ResultFragment is opened with these arguments through
        // startRechargeFragment.
        arguments.putInt("status", 1);
        arguments.putLong("payment_recharge_fee", result.mRechargeFee);
        arguments.putLong("balance", result.mBalance);
        arguments.putString("resultActivity", result.mHint);
        arguments.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        arguments.putBoolean("payment_show_continue_recharge", mShowContinueRecharge);
        arguments.putSerializable("payment_class", ResultFragment.class);
        arguments.putBoolean("hasBanner", result.mHasBanner);
        // Banner fields are only added when the result reports a banner.
        if(result.mHasBanner){
            arguments.putString("bannerPicUrl", result.mBannerPicUrl);
            arguments.putSerializable("bannerEntry", result.mBannerEntryData);
        }

        startRechargeFragment(arguments);
    }
    
    protected void gotoSuccessStatus(QueryAndPayTask$Result result) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", 1);
        arguments.putLong("payment_recharge_fee", result.mRechargeFee);
        // This success path adds payFee and the result text, uses the "entry" key for the hint
        // data, and does not pass the continue-recharge flag.
        arguments.putLong("payFee", result.mPayFee);
        arguments.putLong("balance", result.mBalance);
        arguments.putString("result", result.mResult);
        arguments.putString("resultActivity", result.mHint);
        arguments.putSerializable("entry", result.mHintEntryData);
        arguments.putSerializable("payment_class", ResultFragment.class);
            
        startRechargeFragment(arguments);
    }
    
    /**
     * Chosen when the caller holds a QueryAndPayTask$Result; status 2 marks failure, and this
     * overload also records the fee and the result text.
     */
    public void gotoFailStatus(int error, String msg, QueryAndPayTask$Result result) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", 2);
        arguments.putLong("payment_recharge_fee", result.mRechargeFee);
        arguments.putInt("payment_error", error);
        arguments.putString("payment_error_des", msg);
        arguments.putString("result", result.mResult);
        arguments.putString("resultActivity", result.mHint);
        arguments.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        arguments.putSerializable("payment_class", ResultFragment.class);

        startRechargeFragment(arguments);
    }
    
    /**
     * Fail path for any query result, without the fee. It is used for generic errors, TRADE_FAIL
     * and retries that ran out.
     */
    public void gotoFailStatus(int error, String msg, BaseQueryTask$Result result) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", 2);
        arguments.putInt("payment_error", error);
        arguments.putString("payment_error_des", msg);
        arguments.putString("resultActivity", result.mHint);
        arguments.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        arguments.putSerializable("payment_class", ResultFragment.class);
      
        startRechargeFragment(arguments);
    }

    /**
     * Each entry is one countdown before a query, so the array length is the most query rounds
     * there can be. An empty array shows progress but starts no countdown.
     */
    protected abstract int[] getQueryInterval();
    
    /**
     * These hooks are empty here; the adapters call them around each query and each countdown.
     */
    protected void onQueryBegin() {
        
    }
    
    protected void onQueryEnd() {
        
    }
    
    protected void onCountBegin(int max) {
        
    }
    
    protected void onCountDown(int progressRate) {

    }
    
    protected void onCountEnd(int progressRate) {
        
    }

    @Override
    public void doBackPressed() {
        // Back presses are ignored while polling has locked navigation.
        if (getCanBack()) {
            finishCurrentProcess(false);
        }
    }
}
