/*
 * Drives a PageableTask and ignores new queries while one is in flight, using a flag set before
 * connecting and cleared after. queryFirstPage resets the task to page 1 and starts it.
 * queryNextPage restarts with the page the task already holds, so callers advance it with nextPage
 * first.
 */
package com.norlatix.common.base;

import android.content.Context;

/**
 * use this adapter just like BasePaymentTaskAdapter if you want to create a pageable api task.
 */
public abstract class PageableTaskAdapter extends BasePaymentTaskAdapter {
    private boolean mIsQuerying;

    public PageableTaskAdapter(Context context, TaskManager taskManager, PageableTask task) {
        super(context, taskManager, task);
    }

    @Override
    protected void onPreConnection() {
        super.onPreConnection();
        mIsQuerying = true;
    }

    @Override
    protected boolean onPostConnection() {
        mIsQuerying = false;
        return super.onPostConnection();
    }

    protected boolean isFirstPage() {
        return ((PageableTask) mTask).isFirstPage();
    }

    public void queryFirstPage() {
        // A call made during a running query is dropped, not queued.
        if (!mIsQuerying) {
            ((PageableTask) mTask).setFirstPage();
            start();
        }
    }

    public void queryNextPage() {
        if (!mIsQuerying) {
            restart();
        }

    }

    public void nextPage() {
        ((PageableTask) mTask).nextPage();
    }
}
