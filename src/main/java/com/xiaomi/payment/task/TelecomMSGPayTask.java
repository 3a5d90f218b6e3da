/*
 * Turns a successful message-pay response into an SMS text and destination number. Both inherited
 * parse overrides cast the result and forward to one typed overload. That overload first lets the
 * parent parse the response, then reads both values from the order-info JSON left on the result.
 * It rejects a missing or failing value with a ResultException.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class TelecomMSGPayTask extends MessagePayTask {

    public TelecomMSGPayTask(Context context, Session session) {
        super(context, session, TelecomMSGPayTask$Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJSON, BasePaymentTask$Result result) throws PaymentException {
        parseResultInSuccess(resultJSON, (TelecomMSGPayTask$Result) result);
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJSON, MessagePayTask$Result result) throws PaymentException {
        // Whichever of the two result types the base classes call with, control reaches the same
        // typed overload below.
        parseResultInSuccess(resultJSON, (TelecomMSGPayTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject resultJSON,TelecomMSGPayTask$Result result)throws PaymentException{

        // The parent parse must run first: the reads below use result.mOrderInfoJson, which this
        // method never sets itself.
        super.parseResultInSuccess(resultJSON,result);
        String strMessage;
        String strNumber;

        try {
            strMessage = result.mOrderInfoJson.getString("sms_message");
            strNumber = result.mOrderInfoJson.getString("sms_number");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        // Both fields are stored before checkStrings runs, so a result rejected there still
        // carries the values that were read.
        result.mSMSMessage=strMessage;
        result.mSMSNumber=strNumber;

        if(!Utils.checkStrings(strMessage,strNumber)){
            throw new ResultException("result has error");
        }

    }
}
