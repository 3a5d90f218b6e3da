package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;

/**
 * Pays the process's order from the balance and gift cards chosen (p/doPay).
 */
public class DoPaymentTask extends BaseCheckRiskAndPayTask {

    public DoPaymentTask(Context context, Session session) {
        super(context, session);
    }

    @Override
    protected String getPath() {
        // Only the path differs from CheckRiskTask; the request is otherwise shared.
        return "p/doPay";
    }
}
