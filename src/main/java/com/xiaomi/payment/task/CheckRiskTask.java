package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;

/**
 * Asks the server whether the process may pay now (p/checkAuth); with a password or SMS code when
 * the server asked for one.
 */
public class CheckRiskTask extends BaseCheckRiskAndPayTask {

    public CheckRiskTask(Context context, Session session) {
        super(context, session);
    }

    @Override
    protected String getPath() {
        // Only the path differs from DoPaymentTask; everything else comes from
        // BaseCheckRiskAndPayTask.
        return "p/checkAuth";
    }
}
