/*
 * Handles a successful order on the telecom message channel by passing the order's SMS text and
 * number, with the amounts and a channel tag, to TelecomMSGPayActivity through the fragment. The
 * two inherited handleSuccess overloads narrow the result and funnel into one typed method. Its
 * super call keeps the parent's order tracking event ahead of the activity start.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;
import com.xiaomi.payment.task.MessagePayTask$Result;
import com.xiaomi.payment.task.TelecomMSGPayTask;
import com.xiaomi.payment.task.TelecomMSGPayTask$Result;

class MessageFragment$TelecomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {

    final MessageFragment fragment;

    public MessageFragment$TelecomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new TelecomMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((TelecomMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask$Result result) {
        handleSuccess((TelecomMSGPayTask$Result) result);
    }

    protected void handleSuccess(TelecomMSGPayTask$Result result) {
        super.handleSuccess(result);
        // Converted at the fragment's rate with truncating integer division, so small amounts can
        // become 0.
        long l = fragment.RMBToMibi(mDenomination);
        Intent intent = new Intent(fragment.getActivity(), TelecomMSGPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
        bundle.putCharSequence("sms_message", result.mSMSMessage);
        bundle.putCharSequence("sms_number", result.mSMSNumber);
        bundle.putLong("payment_denomination", mDenomination);
        bundle.putLong("payment_mibi", l);
        bundle.putString("payment_msgpay_channel", RechargeManager$CHANNELS.TELCOMMSGPAY.getChannel());
        intent.putExtras(bundle);
        fragment.startRechargeActivity(intent);
    }

    /**
     * Left empty: this channel takes no action on activity results.
     */
    @Override
    protected void handleResult(int i, int j, Intent intent)
    {
    }
}
