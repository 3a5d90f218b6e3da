/*
 * Turns a successful APITelecomMSGPayTask into the next screen by packing the charge order id,
 * message content, sender number and the chosen denomination into a Bundle and opening
 * TelecomMSGPayFragment through the owning MessageFragment. Both inherited handleSuccess overloads
 * downcast and forward to the typed overload, so the task must deliver an
 * APITelecomMSGPayTask$Result or the cast throws ClassCastException.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;
import com.xiaomi.payment.task.APITelecomMSGPayTask;
import com.xiaomi.payment.task.APITelecomMSGPayTask$Result;
import com.xiaomi.payment.task.MessagePayTask$Result;

class MessageFragment$APITelecomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    public MessageFragment$APITelecomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        // The adapter builds its own task from the session, so each instance drives exactly one
        // task type.
        super(fragment, context, taskManager, new APITelecomMSGPayTask(context, session));
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        // Forwards to the typed overload below; the cast is what keeps the base-class callback
        // from landing in the empty parent handler.
        handleSuccess((APITelecomMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask$Result result) {
        handleSuccess((APITelecomMSGPayTask$Result) result);
    }

    protected void handleSuccess(APITelecomMSGPayTask$Result result) {
        // Overload resolution picks the parent's MessagePayTask$Result handler, which is empty, so
        // this call changes nothing before the Bundle is built.
        super.handleSuccess(result);
        // mDenominationMibi was stored by start() before the task ran; the fragment converts it as
        // mMoney * mibi / mMibi.
        long money = fragment.mibiToMoney(this.mDenominationMibi);
        Bundle args = new Bundle();
        args.putCharSequence("chargeOrderId", result.mChargeOrderId);
        args.putCharSequence("message_content", result.mMessageContent);
        args.putCharSequence("sender_number", result.mSenderNumber);
        args.putLong("payment_denomination_mibi", this.mDenominationMibi);
        args.putLong("payment_denomination_money", money);
        // TelecomMSGPayTaskAdapter opens the same fragment with the TELCOMMSGPAY channel, so this
        // key is what tells the two flows apart.
        args.putString("payment_msgpay_channel", RechargeManager$CHANNELS.APITELCOMMSGPAY.getChannel());
        args.putSerializable("payment_class", TelecomMSGPayFragment.class);
        fragment.startRechargeFragment(args);
    }
}
