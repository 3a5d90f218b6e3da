/*
 * Runs the mobile message-pay flow through the Huafubao trade platform. On task success it stores
 * the charge order id, hands the merchant, goods, order, date, amount and extra fields to
 * Huafubao, and shows a notification for the mibi amount. The platform's answer comes back through
 * handleResult, which finishes the payment with the stored order id or reports an error.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallanex.huafubao.Huafubao;
import com.dallanex.huafubao.HuafubaoListener;
import com.xiaomi.payment.R;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.MobileMSGPayTask;

import java.util.HashMap;
import java.util.Map;

class MobileMSGPayTaskAdapter extends MessagePayTaskAdapter {

    private HuafubaoListener mHuafubaoListener = new HuafubaoListener() {

        public boolean onError(int errId, String errMsg) {
            // Returns false for every error and does nothing else.
            return false;
        }
    };

    public MobileMSGPayTaskAdapter(DirectConsumeActivity activity, Context context,
            Session session, TaskManager manager) {
        super(activity, context, manager, 1, new MobileMSGPayTask(context,
                session));
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result r) {
        handleSuccess((MobileMSGPayTask.Result) r);
    }

    protected void handleSuccess(MobileMSGPayTask.Result r) {
        super.handleSuccess(r);

        // Kept so handleResult can report the finished payment under this order id.
        mChargeOrderId = r.mChargeOrderId;
        Huafubao tradeplatform = new Huafubao(mActivity, mHuafubaoListener);
        Map<String, String> params = new HashMap<String, String>();
        params.put("merId", r.mMerchantId);
        params.put("goodsId", r.mGoodsId);
        params.put("orderId", r.mOrderId);
        params.put("merDate", r.mMerDate);
        params.put("amount", r.mAmount);
        params.put("merPriv", r.mMerPriv);
        params.put("expand", r.mExpand);
        params.put("goodsInf", r.mGoodsInfo);
        tradeplatform.setRequest(params, true);
        long mibi = mActivity.RMBToMibi(mDenomination);
        // A rate that rounds to zero skips the notification: mMibi 1, mMoney 100 and denomination
        // 50 give 50 / 100 = 0.
        if(mibi != 0){
        	mActivity.showNotification(mibi);
        }
    }

    @Override
    protected void handleResult(int requestCode, int resultCode, Intent data) {
        // Result of the Huafubao payment activity
        if (requestCode == 5554) {
            // A missing intent counts as failure, as does a false or absent succ extra.
            boolean succ = (data == null ? false : data.getBooleanExtra(
                    "succ", false));
            if (succ) {
                // A success without a stored order id does nothing further.
                if (!TextUtils.isEmpty(mChargeOrderId)) {
                    mActivity.onPayFinished(mChargeOrderId, mDenomination);
                }
            } else {
                mActivity.showError(R.string.mibi_msg_error, 11);
                if (mActivity.isDirectConsume()) {
                    mActivity.setResult(BaseRechargeActivity.RESULT_ABANDON);
                    mActivity.finish();
                }
            }
        }
    }
}
