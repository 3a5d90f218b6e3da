/*
 * Base for paged record queries that keeps a 1-based page counter and sends it as pageNo on every
 * request. Callers move through pages with firstPage and nextPage before starting the task again.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;

public abstract class RecordTask extends BasePaymentTask {
    /**
     * Starts at 1, so isFirstPage is true until nextPage is called.
     */
    private int mPage = 1;

    public boolean isFirstPage() {
        return mPage == 1;
    }

    public RecordTask(Context context, Session session, Class<?> resultClass) {
        super(context, session, resultClass);
    }

    public void firstPage() {
        mPage = 1;
    }

    public void nextPage() {
        mPage++;
    }

    @Override
    protected void onHandleParameters(SortedParameter parameter) {
        // Runs while the request parameters are prepared, so the page used is the one current when
        // the task starts.
        parameter.add("pageNo", mPage);
    }
}
