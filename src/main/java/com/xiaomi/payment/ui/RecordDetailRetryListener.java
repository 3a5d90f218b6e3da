/*
 * Retry click handler for the detail screen. It re-requests the detail that matches the fragment's
 * mType, either recharge or trade, and ignores the click when mType is null. mType is read at
 * click time, so the value set in onActivityCreated decides which adapter restarts.
 */
package com.xiaomi.payment.ui;

import android.view.View;

class RecordDetailRetryListener implements View.OnClickListener {
    
    final RecordDetailActivity$RecordDetailFragment fragment;

    RecordDetailRetryListener(RecordDetailActivity$RecordDetailFragment paramRecordDetailFragment)
    {
        this.fragment = paramRecordDetailFragment;
    }
    
    @Override
    public void onClick(View view){
        if(this.fragment.mType != null){
            if (this.fragment.mType == RECORD_DETAIL_TYPE.recharge)
            {
                this.fragment.requestRechargeDetail();
            }
            else if (this.fragment.mType == RECORD_DETAIL_TYPE.trade)
            {
                this.fragment.requestTradeDetail();
            }
        }
    }

}
