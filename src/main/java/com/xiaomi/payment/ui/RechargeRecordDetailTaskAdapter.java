/*
 * Fetches and shows the detail of one recharge record, mirroring the trade adapter. The
 * constructor gives the shared detail adapter a RechargeRecordDetailTask and the code 0, and
 * onPrepareParameters sends the fragment's mOrderId under the key "chargeOrderId". On success, the
 * generic callback casts the result and forwards it to the typed overload, which copies the charge
 * id, users, charge type, fee and time into the fragment's views.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Context;
import android.text.format.DateFormat;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.PaymentUtils;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.RechargeRecordDetailTask;
import com.xiaomi.payment.task.RechargeRecordDetailTask$Result;

import java.util.Calendar;

class RechargeRecordDetailTaskAdapter extends RecordDetailActivity$RecordDetailFragment$RecordDetailTaskAdapter {

    final RecordDetailActivity$RecordDetailFragment fragment;

    
    public RechargeRecordDetailTaskAdapter(RecordDetailActivity$RecordDetailFragment paramRecordDetailFragment, 
            Context paramContext, TaskManager paramTaskManager){
        super(paramRecordDetailFragment,
                paramContext, paramTaskManager, 0, new RechargeRecordDetailTask(paramRecordDetailFragment.getActivity(),
                        paramRecordDetailFragment.getSession()));
        this.fragment = paramRecordDetailFragment;
    }  
    
    @Override
    protected SortedParameter onPrepareParameters(){
        SortedParameter sortedparameter = new SortedParameter();
        // The same mOrderId field serves both record kinds; only the request key differs from the
        // trade adapter's "tradeId".
        sortedparameter.add("chargeOrderId", this.fragment.mOrderId);
        return sortedparameter;
    }
    
    /**
     * Calls the base success step first so the content view replaces the empty view, then writes
     * the fields into the shared detail layout.
     */
    protected void handleSuccess(RechargeRecordDetailTask$Result rechargerecorddetailtaskresult){
        super.handleSuccess(rechargerecorddetailtaskresult);
        this.fragment.mOrderNo.setText(rechargerecorddetailtaskresult.mChargeId);
        this.fragment.mFirstAccountValue.setText(rechargerecorddetailtaskresult.mChargeUser);
        this.fragment.mSecondAccountValue.setText(rechargerecorddetailtaskresult.mPayUser);
        // The recharge method goes into the same view that shows the item name for trades, and
        // setRechargeDetailRes relabels its title to match.
        this.fragment.mNameValue.setText(rechargerecorddetailtaskresult.mChargeType);
        String fee = PaymentUtils.getFullPrice(rechargerecorddetailtaskresult.mChargeFee);
        this.fragment.mMibiValue.setText(fragment.getString(R.string.mibi_fee, fee).toString());
        // mChargeTime is read as epoch milliseconds and formatted with the mibi_format_time
        // pattern in the default time zone.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(rechargerecorddetailtaskresult.mChargeTime);
        this.fragment.mTimeValue.setText(
                DateFormat.format(fragment.getString(R.string.mibi_format_time), c).toString());
        
    }
    
    
    @Override
    protected void handleSuccess(BasePaymentTask$Result result)
    {
        // The cast throws ClassCastException if the task returns a result of another type.
        handleSuccess((RechargeRecordDetailTask$Result) result);
    }
}
