/*
 * On a successful GameUnicomMSGPayTask, stores the charge order id, the chosen denomination in
 * mibi and in money, and the whole result object in a Bundle, then opens GameUnicomMSGPayFragment
 * through the owning fragment. Base-type success callbacks are downcast to
 * GameUnicomMSGPayTask$Result before reaching the typed handler.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.GameUnicomMSGPayTask;
import com.xiaomi.payment.task.GameUnicomMSGPayTask$Result;
import com.xiaomi.payment.task.MessagePayTask$Result;

class MessageFragment$GameUnicomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    public MessageFragment$GameUnicomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new GameUnicomMSGPayTask(context, session));
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((GameUnicomMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask$Result result) {
        handleSuccess((GameUnicomMSGPayTask$Result) result);
    }

    protected void handleSuccess(GameUnicomMSGPayTask$Result result) {
        // Resolves to the parent's empty MessagePayTask$Result handler.
        super.handleSuccess(result);
        long money = fragment.mibiToMoney(this.mDenominationMibi);
        Bundle args = new Bundle();
        args.putCharSequence("chargeOrderId", result.mChargeOrderId);
        args.putLong("payment_denomination_mibi", this.mDenominationMibi);
        args.putLong("payment_denomination_money", money);
        // The whole result is passed as a Parcelable, so the next fragment reads its payment
        // fields from the result itself rather than from separate keys.
        args.putParcelable("payment_msg_pay_content", result);
        args.putSerializable("payment_class", GameUnicomMSGPayFragment.class);
        fragment.startRechargeFragment(args);
    }
}
