/*
 * Handles the telecom message-pay request in a direct consume. After the parent records the order
 * event, the result's charge order id, SMS text and SMS number, plus the denomination and its mibi
 * value, go to TelecomMSGPayActivity tagged with the telecom channel. Its extra keys differ from
 * those of the API telecom adapter, which opens the same screen.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.recharge.RechargeManager.CHANNELS;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.TelecomMSGPayTask;

class TelecomMSGPayTaskAdapter extends MessagePayTaskAdapter {

    public TelecomMSGPayTaskAdapter(DirectConsumeActivity activity, Context context,
            Session session, TaskManager manager) {
        super(activity, context, manager, 3, new TelecomMSGPayTask(context,
                session));
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result r) {
        // The cast matches the TelecomMSGPayTask this adapter was built with.
        handleSuccess((TelecomMSGPayTask.Result) r);
    }

    protected void handleSuccess(TelecomMSGPayTask.Result r) {
        super.handleSuccess(r);
        // Depends on the rate that startRecharge copied onto the activity.
        long mibi = mActivity.RMBToMibi(mDenomination);
        Intent intent = new Intent(mActivity, TelecomMSGPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", r.mChargeOrderId);
        bundle.putCharSequence("sms_message", r.mSMSMessage);
        bundle.putCharSequence("sms_number", r.mSMSNumber);
        bundle.putLong("payment_denomination", mDenomination);
        bundle.putLong("payment_mibi", mibi);
        bundle.putString("payment_msgpay_channel",
                CHANNELS.TELCOMMSGPAY.getChannel());
        intent.putExtras(bundle);
        mActivity.startRechargeActivity(intent);
    }

    protected void handleResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled back-type return in direct consume mode abandons and finishes; any
        // other result is ignored.
        if (requestCode == BaseRechargeActivity.REQUEST_BACK_TYPE
                && resultCode == BaseRechargeActivity.RESULT_CANCELED
                && mActivity.isDirectConsume()) {
            mActivity.setResult(BaseRechargeActivity.RESULT_ABANDON);
            mActivity.finish();
        }
    }
}
