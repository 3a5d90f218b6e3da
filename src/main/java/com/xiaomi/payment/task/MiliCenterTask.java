/*
 * Fetches the signed-in account's balance, frozen flag and gift card totals from the getBalance
 * account URL and fills a MiliCenterTask$Result with them. The base task builds the request
 * through getConnection and hands the success JSON to parseResultInSuccess, which casts the result
 * to the class named in the constructor.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the user's balance, frozen state and gift cards for the wallet home.
 */
public class MiliCenterTask extends BasePaymentTask {

    public MiliCenterTask(Context context, Session session) {
        super(context, session, MiliCenterTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("getBalance"), mSession);
        // Sent as GET, and the parameter argument is not attached to this request.
        connection.setUseGet(true);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        MiliCenterTask$Result r = (MiliCenterTask$Result) result;
        try {
            // balance is required: a missing or non-numeric value becomes a ResultException, which
            // fails the task.
            r.mBalance = json.getLong("balance");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // The remaining fields are optional and default to not frozen, zero gift card value and
        // zero available cards.
        r.mFrozen = json.optBoolean("frozen", false);
        r.mGiftcardValue = json.optLong("giftcardValue", 0);
        r.mGiftcardAvailableNum = json.optInt("giftcardAvailableNum", 0);
    }
}
