/*
 * Base adapter for paged record lists. It runs a RecordTask for a RecordFragment, sending the
 * fragment's date range and optional market fields, and switches the fragment's loading, append
 * and error views. queryFirstPage resets the task to its first page and calls start, while
 * queryNextPage advances the task and calls restart. mIsQuerying is set in onPreConnection and
 * cleared in onPostConnection. The fragment checks this flag so that no new query begins while one
 * is running.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.RecordTask;

public abstract class RecordFragment$RecordTaskAdapter extends BasePaymentTaskAdapter {

    final RecordFragment fragment;

    @Override
    protected void handleError(String s, int code, BaseErrorHandleTask$Result result)
    {
        handleError(s, code, (BasePaymentTask$Result) result);
    }

    @Override
    protected void handleNetworkError(int networkError, int httpError, BaseErrorHandleTask$Result result)
    {
        handleNetworkError(networkError, httpError, (BasePaymentTask$Result) result);
    }
    
    public RecordFragment$RecordTaskAdapter(RecordFragment fragment, Context context, TaskManager taskManager,
            RecordTask recordTask)
    {
        super(context, taskManager, recordTask);
        this.fragment = fragment;
    }
    
    public RecordFragment$RecordTaskAdapter(RecordFragment fragment, Context context, TaskManager taskManager, int taskHeader,
            RecordTask recordTask)
    {
        super(context, taskManager, recordTask);
        this.fragment = fragment;
    }

    @Override
    protected void onPreConnection()
    {
        this.fragment.mIsQuerying = true;
        // Moves the task's page state before the request runs, because this check decides the
        // layout. On the first page, a full-screen loading state replaces the list. On later
        // pages, only the append spinner shows and the rows already loaded stay visible.
        if (((RecordTask) this.mTask).isFirstPage())
        {
            this.fragment.mRecordList.setVisibility(View.GONE);
            this.fragment.mEmptyView.setVisibility(View.VISIBLE);
            fragment.mProgressBar.setVisibility(View.VISIBLE);
            fragment.mProgressText.setVisibility(View.VISIBLE);
            fragment.mErrorText.setVisibility(View.GONE);
            fragment.mErrorIcon.setVisibility(View.GONE);
            fragment.mRetryButton.setVisibility(View.GONE);
        }
        else
        {
            fragment.mAppendProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean onPostConnection()
    {   
        // Clears the spinners for both the first-page and the append case, so callers need not
        // know which one was shown.
        this.fragment.mIsQuerying = false;
        this.fragment.mProgressBar.setVisibility(View.GONE);
        this.fragment.mProgressText.setVisibility(View.GONE);
        this.fragment.mAppendProgressBar.setVisibility(View.GONE);
        return true;
    }
    
    /**
     * Routes to fragment.showError, which only reveals the error views when the first page failed.
     */
    protected void handleError(String s, int code, BasePaymentTask$Result result)
    {
        fragment.showError(s);
    }

    @Override
    protected void handleNetworkError(int networkError, int httpError, BasePaymentTask$Result result)
    {
        super.handleNetworkError(networkError, httpError, result);
        // Runs the base network-error handling, then shows the retry button, which
        // RecordRetryListener turns into a new startQuery call.
        fragment.mRetryButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected SortedParameter onPrepareParameters()
    {
        SortedParameter sortedparameter = new SortedParameter();
        // start and end are yyyy-MM-dd strings prepared by RecordFragment.startQueryRecord.
        sortedparameter.add("start", this.fragment.mCurrStart);
        sortedparameter.add("end", this.fragment.mCurrEnd);
        // market and verify come from the fragment arguments and are sent only when they are
        // non-null and non-empty.
        if(!TextUtils.isEmpty(this.fragment.mMarketType)) {
            sortedparameter.add("market", this.fragment.mMarketType);
        }
        
        if(!TextUtils.isEmpty(this.fragment.mMarketVerify)) {
            sortedparameter.add("verify", this.fragment.mMarketVerify);
        }
        
        return sortedparameter;
    }

    
    /**
     * The task is reset before start, so onPreConnection sees the first page and shows the full
     * loading state.
     */
    public void queryFirstPage(){
        ((RecordTask)this.mTask).firstPage();
        start();
    }
    
    /**
     * Advances the task's page before restart, so the request asks for the next page and
     * onPreConnection shows only the append spinner.
     */
    public void queryNextPage(){
        ((RecordTask)this.mTask).nextPage();
        restart();
    }
    
    public boolean isFirstPage(){
        return ((RecordTask)this.mTask).isFirstPage();
    }
}
