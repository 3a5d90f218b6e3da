/*
 * Adds the current page number and a fixed page size of 20 to each request's parameters. The page
 * number is kept as state that callers reset to 1 or advance by one between requests.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;

/**
 * a base class for the pageable BasePaymentTask
 */
public abstract class PageableTask extends BasePaymentTask {
    private final int FIRST_PAGE = 1;
    private final int PAGE_SIZE = 20;

    /**
     * Stays 0 until setFirstPage is called, so isFirstPage is false before then.
     */
    private int mPage;

    public PageableTask(Context context, Session session, Class taskAdapterClass) {
        super(context, session, taskAdapterClass);
    }

    @Override
    protected void onHandleParameters(SortedParameter parameters) {
        parameters.add("pageNo", mPage);
        parameters.add("pageSize", PAGE_SIZE);
    }

    public boolean isFirstPage() {
        return mPage == FIRST_PAGE;
    }

    public void setFirstPage() {
        mPage = FIRST_PAGE;
    }

    public void nextPage() {
        mPage++;
    }
}
