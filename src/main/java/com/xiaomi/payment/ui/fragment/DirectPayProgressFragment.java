/*
 * Progress screen for direct payment. It gives the base query loop its own interval table and
 * adapter, turns each outcome into a recharge result code, and finishes with the FLAG_RECHARGE
 * flag. All three count hooks are empty, so no countdown is shown.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;

import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.task.QueryAndPayTask$Result;

public class DirectPayProgressFragment extends BaseProgressFragment {
    /**
     * Seven entries, which the base class reads through getQueryInterval.
     */
    private int[] QUERY_INTERVAL = new int[]{0, 1, 1, 2, 3, 5, 7};

    @Override
    protected void onCountBegin(int count) {
    }

    @Override
    protected void onCountDown(int count) {
    }

    @Override
    protected void onCountEnd(int count) {
    }

    @Override
    protected int[] getQueryInterval() {
        return this.QUERY_INTERVAL;
    }

    @Override
    protected void gotoSuccessStatus(QueryAndPayTask$Result result) {
        Bundle bundle = new Bundle();
        // The server's result string goes back to the caller under payment_result.
        bundle.putString("payment_result", result.mResult);
        setResult(BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_SUCCESS, bundle);
        finish("FLAG_RECHARGE", false);
    }

    @Override
    public void gotoFailStatus(int errorCode, String errorDesc, QueryAndPayTask$Result result) {
        Bundle bundle = new Bundle();
        bundle.putInt("payment_error", errorCode);
        bundle.putString("payment_error_des", errorDesc);
        // A recharge-and-pay flow that actually recharged money reports recharge success with pay
        // failure. For example, a recharge fee of 0, or a plain payment, reports
        // RESULT_RECHARGE_FAILED instead.
        if (this.mIsRechargeAndPay && result.mRechargeFee > 0) {
            setResult(BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_FAIL, bundle);
        } else {
            setResult(BaseRechargeFragment.RESULT_RECHARGE_FAILED, bundle);
        }
        finish("FLAG_RECHARGE", false);
    }

    @Override
    protected void gotoTimeoutFailedStatus(long time) {
        super.gotoTimeoutFailedStatus(time);
        setResult(BaseRechargeFragment.RESULT_RECHARGE_UNCERTAIN);
        // The notification is cancelled by the session's uuid before the screen finishes.
        PaymentUtils.cancelNotification(getActivity(), this.mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }

    @Override
    protected BaseProgressFragment$QueryAndPayTaskAdapter getQueryAndPayTaskAdapter() {
        return new DirectPayProgressFragment$DirectQueryAndPayTask(this, getActivity(), getSession(), getTaskManager());
    }
}
