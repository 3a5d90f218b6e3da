package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;

import com.xiaomi.payment.task.GameUnicomMSGPayTask$Result;

/**
 * Pays a game Unicom order by carrier SMS: the number and text come from the order info that the
 * server sent with the charge order, and the message is sent as on the Telecom screen.
 */
public class GameUnicomMSGPayFragment extends TelecomMSGPayFragment {

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        GameUnicomMSGPayTask$Result content = args.getParcelable("payment_msg_pay_content");
        // Without the content or its order info, the number and text set by the Telecom screen
        // stay. Missing keys read as empty strings.
        if (content != null && content.mOrderInfoJson != null) {
            mMSGNumber = content.mOrderInfoJson.optString("sms_number");
            mMSGContent = content.mOrderInfoJson.optString("sms_message");
        }
    }
}
