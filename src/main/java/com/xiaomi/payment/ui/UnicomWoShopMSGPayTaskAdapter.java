/*
 * Handles this carrier's message-pay request in a direct consume. It extends the shared request
 * with the device IMEI and MAC. On success it passes the whole task result as a parcelable to
 * UnicomMSGPayActivity, together with the charge order id, denomination and mibi value. A
 * cancelled back-type return in direct consume mode abandons the payment and finishes the
 * activity.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.UnicomMSGPayTask;

class UnicomWoShopMSGPayTaskAdapter extends MessagePayTaskAdapter {
    private String mIMEI;
    private String mMAC;

    public UnicomWoShopMSGPayTaskAdapter(DirectConsumeActivity activity, Context context,
            Session session, TaskManager manager) {
        super(activity, context, manager, 2, new UnicomMSGPayTask(context,
                session));
    }

    @Override
    protected void start(String payId, long money, String mobileType) {
        // Captured before super.start, which ends by starting the task, so both values are in
        // place when parameters are built.
        mIMEI = Client.IMEI;
        mMAC = Client.MAC;
        super.start(payId, money, mobileType);
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        // Builds on the shared parameters, so the base fields and optional verify stay in.
        SortedParameter parameters = super.onPrepareParameters();
        parameters.add("imei", mIMEI);
        parameters.add("mac", mMAC);
        return parameters;
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result r) {
        handleSuccess((UnicomMSGPayTask.Result) r);
    }

    protected void handleSuccess(UnicomMSGPayTask.Result r) {
        super.handleSuccess(r);
        long mibi = mActivity.RMBToMibi(mDenomination);
        Intent intent = new Intent(mActivity, UnicomMSGPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", r.mChargeOrderId);
        bundle.putLong("payment_denomination", mDenomination);
        bundle.putLong("payment_mibi", mibi);
        // The result object itself is the payload, so UnicomMSGPayTask.Result must be Parcelable.
        bundle.putParcelable("unicom_msg_pay_content", r);
        intent.putExtras(bundle);
        mActivity.startRechargeActivity(intent);
    }

    protected void handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BaseRechargeActivity.REQUEST_BACK_TYPE
                && resultCode == BaseRechargeActivity.RESULT_CANCELED
                && mActivity.isDirectConsume()) {
            mActivity.setResult(BaseRechargeActivity.RESULT_ABANDON);
            mActivity.finish();
        }
    }
}
