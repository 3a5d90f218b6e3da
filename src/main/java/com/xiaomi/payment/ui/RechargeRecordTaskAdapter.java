/*
 * Receives each page of recharge records fetched by RechargeRecordTask and passes it to the
 * fragment's list adapter. The base adapter's success handler is routed to a typed overload, which
 * calls isFirstPage to pick how the list adapter is updated.
 */
package com.xiaomi.payment.ui;

import android.content.Context;

import com.xiaomi.payment.R;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.task.RechargeRecordTask;
import com.xiaomi.payment.task.RechargeRecordTask$Result;
import com.xiaomi.payment.task.RechargeRecordTask$Result$RechargeRecordItem;

import java.util.ArrayList;

class RechargeRecordTaskAdapter extends RecordFragment$RecordTaskAdapter {
    final RechargeRecordFragment fragment;

    public RechargeRecordTaskAdapter(RechargeRecordFragment fragment, Context context, TaskManager taskManager, RechargeRecordTask pageableTask) {
        super(fragment, context, taskManager, pageableTask);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((RechargeRecordTask$Result) result);
    }

    protected void handleSuccess(RechargeRecordTask$Result result) {
        ArrayList<RechargeRecordTask$Result$RechargeRecordItem> mRechargeRecordItems = result.mRechargeList;

        // A null or empty list shows the empty-record message, whether or not the page is the
        // first; the list adapter is then left unchanged.
        if (mRechargeRecordItems == null || mRechargeRecordItems.isEmpty()) {
            fragment.showError(fragment.getString(R.string.mibi_recharge_record_empty));
        } else {
            // The first page goes to the one-argument updateData; later pages use the two-argument
            // form with true.
            if (isFirstPage()) {
                fragment.mAdapter.updateData(mRechargeRecordItems);
            } else {
                fragment.mAdapter.updateData(mRechargeRecordItems, true);
            }
        }
    }
}
