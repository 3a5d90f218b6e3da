/*
 * Handles the success and return of the API telecom message-pay request in a direct consume. After
 * the parent records the order event, the charge order id, message content, sender number,
 * denomination and its mibi value go to TelecomMSGPayActivity, tagged with the API telecom channel
 * value.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.recharge.RechargeManager.CHANNELS;
import com.xiaomi.payment.task.APITelecomMSGPayTask;
import com.xiaomi.payment.task.MessagePayTask;

class APITelecomMSGPayTaskAdapter extends MessagePayTaskAdapter {

    public APITelecomMSGPayTaskAdapter(DirectConsumeActivity activity, Context context,
            Session session, TaskManager manager) {
        super(activity, context, manager, 3, new APITelecomMSGPayTask(context,
                session));
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result r) {
        // The cast matches the APITelecomMSGPayTask this adapter was built with, whose results are
        // that task's Result type.
        handleSuccess((APITelecomMSGPayTask.Result) r);
    }

    protected void handleSuccess(APITelecomMSGPayTask.Result r) {
        // Runs the parent's success step first, which sends the order tracking event.
        super.handleSuccess(r);
        // Uses the activity's rate, so startRecharge must already have set mMibi and mMoney.
        long mibi = mActivity.RMBToMibi(mDenomination);
        Intent intent = new Intent(mActivity, TelecomMSGPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", r.mChargeOrderId);
        bundle.putCharSequence("message_content", r.mMessageContent);
        bundle.putCharSequence("sender_number", r.mSenderNumber);
        bundle.putLong("payment_denomination", mDenomination);
        bundle.putLong("payment_mibi", mibi);
        bundle.putString("payment_msgpay_channel",
                CHANNELS.APITELCOMMSGPAY.getChannel());
        intent.putExtras(bundle);
        // Goes through DirectConsumeActivity's override, which adds the recharge method, channel,
        // title and direct scenario.
        mActivity.startRechargeActivity(intent);
    }

    protected void handleResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled back-type return during a direct consume is acted on; any other result
        // is ignored.
        if (requestCode == BaseRechargeActivity.REQUEST_BACK_TYPE
                && resultCode == BaseRechargeActivity.RESULT_CANCELED
                && mActivity.isDirectConsume()) {
            mActivity.setResult(BaseRechargeActivity.RESULT_ABANDON);
            mActivity.finish();
        }
    }
}
