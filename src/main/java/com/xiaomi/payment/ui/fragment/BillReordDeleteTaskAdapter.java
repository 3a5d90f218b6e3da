package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordDeleteTask;
import com.xiaomi.payment.task.BillRecordTask;

import java.util.ArrayList;

/**
 * Sends the delete request for the record at the fragment's mSelectPosition. On success it removes
 * that row from a copy of the list data, shows the copy, and steps the paging start back. It then
 * shows the empty message or loads the next page when fewer than ten rows remain and more records
 * exist. Failures only show a toast.
 */
class BillReordDeleteTaskAdapter extends BasePaymentTaskAdapter {
    final BillRecordFragment fragment;

    public BillReordDeleteTaskAdapter(BillRecordFragment fragment, Context context, TaskManager manager, BillRecordDeleteTask task){
        super(context, manager, task);
        this.fragment = fragment;
    }

    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        // With no selection the request goes out with no parameters.
        if(-1 != fragment.mSelectPosition){
            BillRecordTask.Result.BillRecordItem data = (BillRecordTask.Result.BillRecordItem) fragment.mAdapter.getItem(fragment.mSelectPosition);
            parameters.add("billRecordType", data.mBillRecordType);
            parameters.add("billRecordId", data.mBillId);  
        }
        return parameters;
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        // The remove below works on this copy, not on the adapter's own list, and the copy is then
        // passed to updateData.
        ArrayList<BillRecordTask.Result.BillRecordItem> billItems = new ArrayList<BillRecordTask.Result.BillRecordItem>();
        billItems.addAll(fragment.mAdapter.getData());
        if (billItems.isEmpty()) {
            // If the list is already empty locally, it reloads from the first page instead of
            // removing a row.
            fragment.mTaskAdapter.queryFirstPage();
        } else {
            // The bounds check skips the removal when the stored position no longer fits the
            // current data.
            if(fragment.mSelectPosition > -1 && fragment.mSelectPosition < billItems.size()){
                billItems.remove(fragment.mSelectPosition);
                fragment.mAdapter.updateData(billItems);
                fragment.mTaskAdapter.backStepPageStart();
            }
            if (billItems.isEmpty()) {
                fragment.showError(fragment.getString(R.string.mibi_bill_record_empty));
            } else {
                long billTotalNum = fragment.mTaskAdapter.getBillTotalNum();
                // refill the list when few items remain and more records exist
                if(billItems.size() < 10) {
                    // Example: with the current start at 10 and 25 records in total, 10 < 24, so
                    // another page is requested.
                    if(fragment.mTaskAdapter.getCurPageStart() < (billTotalNum - 1)){
                        fragment.mTaskAdapter.queryNextPage();
                    }
                }
            }
        }
    }

    @Override
    protected void handleError(String msg, int errCode, BaseErrorHandleTask$Result result) {
        // On failure the list is left as it was and only the message is shown.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
