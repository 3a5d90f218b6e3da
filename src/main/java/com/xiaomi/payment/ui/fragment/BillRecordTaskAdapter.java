/*
 * Runs the paged bill-record query for BillRecordFragment. Before each request it shows either the
 * full-screen loading state for the first page or a small append spinner for later pages, and it
 * hides both once the request ends. On success it replaces or appends the list data and then
 * advances the task to the next page. The mIsQuerying flag is set before a request and cleared
 * after it, so overlapping starts from scrolling, retry or delete refill are ignored.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordTask;

import java.util.ArrayList;

class BillRecordTaskAdapter extends BasePaymentTaskAdapter {
    private boolean mIsQuerying;
    private long mTotalNum;
    final BillRecordFragment fragment;

    public BillRecordTaskAdapter(BillRecordFragment fragment, Context context, TaskManager manager, BillRecordTask task){
        super(context, manager, task);
        this.fragment = fragment;
    }

    protected void onPreConnection() {
        super.onPreConnection();
        mIsQuerying = true;
        // A first-page load hides the list and error views, while a later page only shows the
        // append spinner below the existing rows.
        if (((BillRecordTask) mTask).isFirstPage()) {
            fragment.mRecordList.setVisibility(View.GONE);
            fragment.mEmptyView.setVisibility(View.VISIBLE);
            fragment.mProgressBar.setVisibility(View.VISIBLE);
            fragment.mProgressText.setVisibility(View.VISIBLE);
            fragment.mErrorText.setVisibility(View.GONE);
            fragment.mErrorIcon.setVisibility(View.GONE);
            fragment.mRetryButton.setVisibility(View.GONE);
        } else {
            fragment.mAppendProgressBar.setVisibility(View.VISIBLE);
        }
    }

    protected boolean onPostConnection() {
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.mProgressText.setVisibility(View.GONE);
        fragment.mAppendProgressBar.setVisibility(View.GONE);
        mIsQuerying = false;
        return super.onPostConnection();
    }

    protected void handleSuccess(BasePaymentTask$Result result) {
        ArrayList<BillRecordTask.Result.BillRecordItem> billItems = ((BillRecordTask.Result) result).mBillItemsList;
        // The total is kept so the delete adapter can decide whether more records remain to refill
        // the list.
        mTotalNum = ((BillRecordTask.Result) result).mTotalNum;
        // An empty first page shows the empty message. An empty later page means the end was
        // reached, so it shows a toast and leaves the page position unchanged.
        if (billItems == null || billItems.isEmpty()) {
            if (isFirstPage()) {
                fragment.showError(fragment.getString(R.string.mibi_bill_record_empty));
            } else {
                String hint = fragment.getString(R.string.mibi_list_item_bottom_hint);
                Toast.makeText(mContext, hint, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (isFirstPage()) {
                fragment.mAdapter.updateData(billItems);
            } else {
                fragment.mAdapter.updateData(billItems, true);
            }
            // The page advances only after data has arrived, so a failed or empty fetch repeats
            // from the same start.
            nextPage();
        }
    }

    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        if (isFirstPage()) {
            fragment.showError(message);
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void handleNetworkError(int errorMessage, int exceptionClass, BasePaymentTask$Result result) {
        super.handleNetworkError(errorMessage, exceptionClass, result);
        // The retry button is shown only when the first page fails, because later pages can be
        // retried by scrolling again.
        if (isFirstPage()) {
            fragment.mRetryButton.setVisibility(View.VISIBLE);
        }
    }

    public long getBillTotalNum() {
        return mTotalNum;
    }


    /**
     * Called by the delete adapter after a row is removed locally.
     */
    public void backStepPageStart() {
        ((BillRecordTask) mTask).backStepPageStart();
    }

    public int getCurPageStart() {
        return ((BillRecordTask) mTask).getCurPageStart();
    }

    public boolean isFirstPage() {
        return ((BillRecordTask) mTask).isFirstPage();
    }

    /**
     * Resets the task to page one before starting; queryNextPage instead restarts from the
     * position nextPage left.
     */
    public void queryFirstPage() {
        if (!mIsQuerying) {
            ((BillRecordTask) mTask).setFirstPage();
            start();
        }
    }

    public void queryNextPage() {
        if (!mIsQuerying) {
            restart();
        }
    }

    public void nextPage() {
        ((BillRecordTask) mTask).nextPage();
    }
}
