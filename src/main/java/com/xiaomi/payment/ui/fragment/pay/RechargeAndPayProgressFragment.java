/*
 * Reports the end state of a recharge-and-pay query to its caller: success passes the result text
 * and banner data, failure passes the error code and description, and timeout passes only a result
 * code. Each outcome cancels the notification keyed by the session UUID and finishes with the
 * "FLAG_RECHARGE" flag.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.os.Bundle;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.QueryAndPayTask$Result;
import com.xiaomi.payment.ui.fragment.BaseProgressFragment;

public class RechargeAndPayProgressFragment extends BaseProgressFragment {

    /**
     * The same array is returned on every call, so any change a caller makes to it persists.
     */
    private int[] QUERY_INTERVAL = new int[] { 0, 1, 1, 2, 3, 5, 7 };

    @Override
    protected int[] getQueryInterval() {
        return QUERY_INTERVAL;
    }

    @Override
    protected void onQueryBegin() {
        super.onQueryBegin();
        // Shown when a query begins and dismissed in onQueryEnd, so the two calls must stay
        // paired.
        showProgressDialog(getString(R.string.mibi_progress_querying), false);

    }

    @Override
    protected void onQueryEnd() {
        super.onQueryEnd();
        dismissProgressDialog();
    }

    @Override
    protected void gotoSuccessStatus(QueryAndPayTask$Result r) {
        Bundle resultData = new Bundle();
        resultData.putString("result", r.mResult);
        // These keys match the ones PaymentSuccessFragment reads in handleArguments.
        resultData.putString("bannerPicUrl", r.mImageUrl);
        resultData.putSerializable("paySuccessBannerData", r.mEntryData);
        setResult(1004, resultData);

        Utils.cancelNotification(getActivity(), mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }

    @Override
    public void gotoFailStatus(int errorCode, String errorDes, QueryAndPayTask$Result r) {
        Bundle resultData = new Bundle();
        resultData.putInt("payment_error", errorCode);
        resultData.putString("payment_error_des", errorDes);
        // Code 1003 is used only in a recharge-and-pay flow with a positive recharge fee; a fee of
        // 0 gives 1001. r must be non-null whenever isRechargeAndPay() is true.
        if (isRechargeAndPay() && r.mRechargeFee > 0) {
            setResult(1003, resultData);
        } else {
            setResult(1001, resultData);
        }

        Utils.cancelNotification(getActivity(), mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }

    @Override
    protected void gotoTimeoutFailedStatus(long balance) {
        super.gotoTimeoutFailedStatus(balance);

        setResult(1002);

        Utils.cancelNotification(getActivity(), mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }
}
