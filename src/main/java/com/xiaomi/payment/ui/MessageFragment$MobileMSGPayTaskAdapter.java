/*
 * Handles the mobile message channel, where a successful order is passed to the Huafubao library
 * and the final outcome arrives later as an activity result. handleSuccess stores the charge order
 * id and hands the merchant fields from the result to Huafubao. MessageFragment forwards
 * onActivityResult to handleResult, which reports completion only when the result carries a
 * success flag and an order id was stored.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallanex.huafubao.Huafubao;
import com.dallanex.huafubao.HuafubaoListener;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.task.MessagePayTask$Result;
import com.xiaomi.payment.task.MobileMSGPayTask;
import com.xiaomi.payment.task.MobileMSGPayTask$Result;

import java.util.HashMap;

class MessageFragment$MobileMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {

    final MessageFragment fragment;
    private HuafubaoListener mHuafubaoListener = new MyHuafubaoListener();

    /**
     * Error callback that only returns false and does nothing else.
     */
    static class MyHuafubaoListener implements HuafubaoListener{
        @Override
        public boolean onError(int code, String message) {
            return false;
        }
    }

    public MessageFragment$MobileMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new MobileMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleResult(int requestCode, int responseCode, Intent data){

        // Results with any other request code are ignored, since the fragment forwards every
        // result it receives here.
        if(requestCode != 5554)
            return;
        // A missing intent counts as failure; a success with no stored order id, meaning no
        // earlier handleSuccess, does nothing at all.
        if(data != null && data.getBooleanExtra("succ", false)){
            if(!TextUtils.isEmpty(mChargeOrderId))
                fragment.onPayFinished(mChargeOrderId, fragment.getSelectedDenomination());
        }else{
            fragment.showError(R.string.mibi_msg_error, 11);
        }
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((MobileMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask$Result result) {
        handleSuccess((MobileMSGPayTask$Result) result);
    }

    protected void handleSuccess(MobileMSGPayTask$Result result) {
        super.handleSuccess(result);
        // Kept for handleResult, which reports it to the fragment once the payment result comes
        // back.
        mChargeOrderId = result.mChargeOrderId;
        Huafubao huafubao = new Huafubao(fragment.getActivity(), mHuafubaoListener);
        HashMap hashmap = new HashMap();
        hashmap.put("merId", result.mMerchantId);
        hashmap.put("goodsId", result.mGoodsId);
        hashmap.put("orderId", result.mOrderId);
        hashmap.put("merDate", result.mMerDate);
        hashmap.put("amount", result.mAmount);
        hashmap.put("merPriv", result.mMerPriv);
        hashmap.put("expand", result.mExpand);
        hashmap.put("goodsInf", result.mGoodsInfo);
        // Every merchant field comes straight from the server result; none is computed here.
        huafubao.setRequest(hashmap, true);
        long l = fragment.RMBToMibi(mDenomination);
        // Integer division in RMBToMibi can give 0 for small amounts, e.g. rate 100 mibi per 300
        // money and a denomination of 2 gives 200/300 = 0, in which case no notification is shown.
        if(l != 0L)
            fragment.showNotification(l);

    }

}
