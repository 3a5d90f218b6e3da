/*
 * Shows the progress of a prepaid card recharge. It reads the carrier name from its arguments and
 * polls on its own schedule of four 30-second waits. On either kind of success it saves the
 * carrier in user preferences before showing success, and PrepaidCardTypeFragment reads that value
 * to preselect the carrier next time.
 */
package com.xiaomi.payment.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.task.QueryAndPayTask$Result;

public class PrepaidProgressFragment extends ProgressFragment {

    private String mPrepaidCardCarrier;

    /**
     * These are four equal waits that getQueryInterval returns in place of the parent class's
     * rising schedule.
     */
    private int[] PREPAID_QUERY_INTERVAL = new int[] { 30, 30, 30, 30 };

    public boolean handleArguments(Bundle bundle) {
        mPrepaidCardCarrier = bundle.getString("payment_carrier");

        return super.handleArguments(bundle);
    }

    protected void gotoSuccessStatus(BaseQueryTask$Result result) {
        addPrepaidCardCarrierPreference();
        super.gotoSuccessStatus(result);
    }

    protected void gotoSuccessStatus(QueryAndPayTask$Result result) {
        addPrepaidCardCarrierPreference();
        super.gotoSuccessStatus(result);
    }

    protected int[] getQueryInterval() {
        return PREPAID_QUERY_INTERVAL;
    }

    private void addPrepaidCardCarrierPreference() {
        // An empty carrier skips the write; commit stores the preference synchronously.
        if (!mPrepaidCardCarrier.isEmpty()) {
            SharedPreferences.Editor editor = mSession.getUserPreferences().edit();
            editor.putString("payment_carrier", mPrepaidCardCarrier);
            editor.commit();
        }
    }

}
