/*
 * On a successful TelecomMSGPayTask, stores the charge order id, the SMS text and number, the
 * chosen denomination in mibi and money, and the TELCOMMSGPAY channel in a Bundle and opens
 * TelecomMSGPayFragment. Base-type success callbacks are downcast to TelecomMSGPayTask$Result
 * first.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;
import com.xiaomi.payment.task.MessagePayTask$Result;
import com.xiaomi.payment.task.TelecomMSGPayTask;
import com.xiaomi.payment.task.TelecomMSGPayTask$Result;

class MessageFragment$TelecomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    public MessageFragment$TelecomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new TelecomMSGPayTask(context, session));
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
        // Resolves to the parent's empty MessagePayTask$Result handler.
        super.handleSuccess(result);
        long money = fragment.mibiToMoney(this.mDenominationMibi);
        Bundle args = new Bundle();
        args.putCharSequence("chargeOrderId", result.mChargeOrderId);
        // These keys differ from the API telecom adapter's message_content and sender_number,
        // although both open TelecomMSGPayFragment.
        args.putCharSequence("sms_message", result.mSMSMessage);
        args.putCharSequence("sms_number", result.mSMSNumber);
        args.putLong("payment_denomination_mibi", this.mDenominationMibi);
        args.putLong("payment_denomination_money", money);
        // The channel value is what distinguishes this flow from the API telecom one inside
        // TelecomMSGPayFragment.
        args.putString("payment_msgpay_channel", RechargeManager$CHANNELS.TELCOMMSGPAY.getChannel());
        args.putSerializable("payment_class", TelecomMSGPayFragment.class);
        fragment.startRechargeFragment(args);
    }
}
