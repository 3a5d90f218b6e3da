package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;

import org.json.JSONObject;

/**
 * China Telecom's API message pay: the order info holds the text of the SMS to send and the
 * number to send it to.
 */
public class APITelecomMSGPayTask extends MessagePayTask {

    public APITelecomMSGPayTask(Context context, Session session) {
        super(context, session, APITelecomMSGPayTask$Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, MessagePayTask$Result result)
            throws PaymentException {
        // Must run first, because the fields below are read from mOrderInfoJson.
        super.parseResultInSuccess(json, result);
        APITelecomMSGPayTask$Result r = (APITelecomMSGPayTask$Result) result;
        // optString gives "" for a missing key, which the check below rejects.
        r.mMessageContent = r.mOrderInfoJson.optString("message_content");
        r.mSenderNumber = r.mOrderInfoJson.optString("sender_number");
        // A missing text or number fails the task with ResultException instead of sending a
        // message.
        if (!Utils.checkStrings(r.mMessageContent, r.mSenderNumber)) {
            throw new ResultException("result has error");
        }
    }
}
