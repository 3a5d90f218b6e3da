/*
 * Shared base for the two record-detail adapters. It drives the detail fragment's loading, error
 * and content views around a BasePaymentTask run by BasePaymentTaskAdapter. onPreConnection puts
 * the screen into a loading state and onPostConnection hides the spinner. The success, error and
 * network-error handlers then choose between showing content and showing an error. The overrides
 * that take BaseErrorHandleTask$Result downcast the result and redirect it to the
 * BasePaymentTask$Result overloads, so subclasses only deal with the narrower type.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.view.View;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;

public abstract class RecordDetailActivity$RecordDetailFragment$RecordDetailTaskAdapter extends BasePaymentTaskAdapter {

    final RecordDetailActivity$RecordDetailFragment fragment;

    /**
     * Redirects to the BasePaymentTask$Result overload; the cast fails if the library passes
     * another result type.
     */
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
    
    public RecordDetailActivity$RecordDetailFragment$RecordDetailTaskAdapter(RecordDetailActivity$RecordDetailFragment fragment, Context context,
            TaskManager taskManager, int taskHeader, BasePaymentTask task)
    {
        super(context, taskManager, task);
        this.fragment = fragment; 
    }

    
    @Override
    protected void onPreConnection()
    {
        // Hides the content, shows the empty view with the spinner, and clears any error icon,
        // text and retry button left over from a failed attempt, so a retry starts from a clean
        // loading state.
        this.fragment.mContentView.setVisibility(View.GONE);
        this.fragment.mEmptyView.setVisibility(View.VISIBLE);
        this.fragment.mProgressBar.setVisibility(View.VISIBLE);
        this.fragment.mProgressText.setVisibility(View.VISIBLE);
        this.fragment.mErrorIcon.setVisibility(View.GONE);
        this.fragment.mErrorText.setVisibility(View.GONE);
        this.fragment.mRetryButton.setVisibility(View.GONE);
        

    }

    @Override
    protected boolean onPostConnection()
    {
        // Leaves the empty view visible so an error shown afterwards appears inside it.
        this.fragment.mProgressText.setVisibility(View.GONE);
        this.fragment.mProgressBar.setVisibility(View.GONE);
        return true;
    }

    /**
     * A server-side error shows only the message; the retry button stays hidden, unlike after a
     * network error.
     */
    protected void handleError(java.lang.String s, int code, BasePaymentTask$Result result)
    {
        showError(s);
    }

    @Override
    protected void handleNetworkError(int networkError, int httpError, BasePaymentTask$Result result)
    {
        // Lets the base class report the network failure first, then offers the retry button,
        // which RecordDetailRetryListener handles.
        super.handleNetworkError(networkError, httpError, result);
        this.fragment.mRetryButton.setVisibility(View.VISIBLE);
    }

    /**
     * The empty view keeps the visibility set by onPreConnection, so the icon and text show in
     * place of the content.
     */
    protected void showError(String errorMessage)
    {
        this.fragment.mContentView.setVisibility(View.GONE);
        this.fragment.mErrorText.setText(errorMessage);
        this.fragment.mErrorText.setVisibility(View.VISIBLE);
        this.fragment.mErrorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result)
    {
        this.fragment.mEmptyView.setVisibility(View.GONE);
        this.fragment.mContentView.setVisibility(View.VISIBLE);
    }



}
