/*
 * Handles a successful order on the API telecom message channel by handing the order data to
 * TelecomMSGPayActivity through the fragment. The shared parent adapter sends the request. Both
 * inherited handleSuccess overloads narrow the result to APITelecomMSGPayTask$Result and funnel
 * into one typed method, which builds the extras and asks the fragment to start the activity.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;
import com.xiaomi.payment.task.APITelecomMSGPayTask;
import com.xiaomi.payment.task.APITelecomMSGPayTask$Result;
import com.xiaomi.payment.task.MessagePayTask$Result;

class MessageFragment$APITelecomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {

    final MessageFragment fragment;

    public MessageFragment$APITelecomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new APITelecomMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((APITelecomMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask$Result result) {
        handleSuccess((APITelecomMSGPayTask$Result) result);
    }

    protected void handleSuccess(APITelecomMSGPayTask$Result result) {
        // The super call comes first so the parent records its order tracking event before the
        // activity is launched.
        super.handleSuccess(result);
        // Converted at the fragment's rate with truncating integer division; e.g. with 100 mibi
        // per 1 unit of money, a denomination of 5 becomes 500.
        long l = fragment.RMBToMibi(mDenomination);
        Intent intent = new Intent(fragment.getActivity(), TelecomMSGPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
        bundle.putCharSequence("message_content", result.mMessageContent);
        bundle.putCharSequence("sender_number", result.mSenderNumber);
        bundle.putLong("payment_denomination", mDenomination);
        bundle.putLong("payment_mibi", l);
        // This channel tag and the message_content/sender_number keys differ from the plain
        // telecom adapter, which sends its own tag and sms_ keys.
        bundle.putString("payment_msgpay_channel", RechargeManager$CHANNELS.APITELCOMMSGPAY.getChannel());
        intent.putExtras(bundle);
        fragment.startRechargeActivity(intent);
    }

    /**
     * Left empty: this channel takes no action on activity results forwarded by the fragment.
     */
    @Override
    protected void handleResult(int i, int j, Intent intent)
    {
    }
}
