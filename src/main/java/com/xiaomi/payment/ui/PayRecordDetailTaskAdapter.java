/*
 * Fetches and shows the detail of one trade record. The constructor gives the shared detail
 * adapter a PayRecordDetailTask and the code 1, and onPrepareParameters sends the fragment's
 * mOrderId under the key "tradeId". On success, the generic callback casts the result and forwards
 * it to the typed overload, which copies the result fields into the fragment's views.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Context;
import android.text.format.DateFormat;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.PaymentUtils;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.PayRecordDetailTask;
import com.xiaomi.payment.task.PayRecordDetailTask$Result;

import java.util.Calendar;

class PayRecordDetailTaskAdapter extends RecordDetailActivity$RecordDetailFragment$RecordDetailTaskAdapter {

    final RecordDetailActivity$RecordDetailFragment fragment;

    
    public PayRecordDetailTaskAdapter(RecordDetailActivity$RecordDetailFragment paramRecordDetailFragment, Context paramContext, TaskManager paramTaskManager)
    {
        super(paramRecordDetailFragment, paramContext, paramTaskManager, 1, new PayRecordDetailTask(paramRecordDetailFragment.getActivity(), paramRecordDetailFragment.getSession()));
        this.fragment = paramRecordDetailFragment;
    }

    @Override
    protected SortedParameter onPrepareParameters()
    {
        SortedParameter sortedparameter = new SortedParameter();
        sortedparameter.add("tradeId", fragment.mOrderId);
        return sortedparameter;
    }
    
    /**
     * Runs the base success step first, which hides the empty view and shows the content view,
     * then fills each detail field from the result.
     */
    protected void handleSuccess(PayRecordDetailTask$Result payrecorddetailtaskresult){
        super.handleSuccess(payrecorddetailtaskresult);
        this.fragment.mOrderNo.setText(payrecorddetailtaskresult.mTradeId);
        this.fragment.mFirstAccountValue.setText(payrecorddetailtaskresult.mTradeUser);
        this.fragment.mSecondAccountValue.setText(payrecorddetailtaskresult.mPayUser);
        this.fragment.mNameValue.setText(payrecorddetailtaskresult.mOrderDesc);
        // The raw consume fee is turned into a display price by PaymentUtils.getFullPrice and then
        // placed into the mibi_fee string resource.
        String fee = PaymentUtils.getFullPrice(payrecorddetailtaskresult.mConsumeFee);
        this.fragment.mMibiValue.setText(fragment.getString(R.string.mibi_fee, fee).toString());
        // mConsumeTime is taken as epoch milliseconds and formatted with the mibi_format_time
        // pattern in the device's default time zone.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(payrecorddetailtaskresult.mConsumeTime);
        this.fragment.mTimeValue.setText(
              DateFormat.format(fragment.getString(R.string.mibi_format_time), c).toString());
    }
    
    @Override
    protected void handleSuccess(BasePaymentTask$Result result)
    {
        // The cast throws ClassCastException if the task hands back any other result type.
        handleSuccess((PayRecordDetailTask$Result) result);
    }
    
}
