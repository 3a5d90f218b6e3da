/*
 * Runs the MobileMSGPayTask and, on success, hands the returned merchant and order fields to the
 * payment SDK object as a string map, then shows a pay or recharge notification for the
 * denomination. The SDK reports back through mHuafubaoListener: a result code of "0" moves the
 * fragment to its query-progress step for the currently selected denomination, and any other code
 * shows error 11.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.dallanex.huafubao.Huafubao;
import com.dallanex.huafubao.HuafubaoListener;
import com.xiaomi.payment.task.MessagePayTask$Result;
import com.xiaomi.payment.task.MobileMSGPayTask;
import com.xiaomi.payment.task.MobileMSGPayTask$Result;

import java.util.HashMap;
import java.util.Map;

class MessageFragment$MobileMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    /**
     * Callback for the SDK request started in handleSuccess; it reads the fragment's state at the
     * time the result arrives.
     */
    private HuafubaoListener mHuafubaoListener = new HuafubaoListener() {
        public boolean onError(int error_code, String error_msg) {
            return false;
        }

        public void onResult(String ret_code, String ret_msg) {
            // TextUtils.equals treats a null code as unequal, so a missing code falls through to
            // the error.
            if (TextUtils.equals("0", ret_code)) {
                // Uses the fragment's current selection rather than the adapter's stored
                // mDenominationMibi.
                long mibi = fragment.mSelectedDenominationMibi;
                fragment.gotoQueryProgress(mibi, fragment.mibiToMoney(mibi));
                return;
            }
            fragment.showError(R.string.mibi_msg_error, 11);
        }
    };

    public MessageFragment$MobileMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new MobileMSGPayTask(context, session));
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
        // Resolves to the parent's empty MessagePayTask$Result handler.
        super.handleSuccess(result);
        Huafubao res = new Huafubao(fragment.getActivity(), this.mHuafubaoListener);
        // Keys match the result fields one to one; a null field is stored as a null value since
        // HashMap accepts nulls.
        Map<String, String> map = new HashMap();
        map.put("merId", result.mMerchantId);
        map.put("goodsId", result.mGoodsId);
        map.put("orderId", result.mOrderId);
        map.put("merDate", result.mMerDate);
        map.put("amount", result.mAmount);
        map.put("merPriv", result.mMerPriv);
        map.put("expand", result.mExpand);
        map.put("goodsInf", result.mGoodsInfo);
        res.setRequest(map, true);
        long denomination = this.mDenominationMibi;
        // A zero denomination skips the notification; MessageFragment only starts the task with a
        // denomination above zero.
        if (denomination != 0) {
            // The fragment's mode picks the notification: recharge-and-pay shows the pay variant,
            // plain recharge the recharge variant.
            if (fragment.isRechargeAndPay()) {
                fragment.showPayNotification(denomination);
            } else {
                fragment.showRechargeNotification(denomination);
            }
        }
    }
}
