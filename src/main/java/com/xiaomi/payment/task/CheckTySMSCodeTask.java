/*
 * Posts the caller's parameters unchanged to p/recharge/tyMsgPay on an account connection. The
 * answer is read into a result type with no fields of its own, so only the base result carries the
 * outcome.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

/**
 * Sends the code the carrier texted for a Tianyi (Unicom) message pay, to confirm the charge.
 */
public class CheckTySMSCodeTask extends BasePaymentTask {

    public CheckTySMSCodeTask(Context context, Session session) {
        super(context, session, CheckTySMSCodeTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/tyMsgPay"), mSession);
        // Every caller parameter is sent as is; nothing is added or checked here.
        connection.getParameter().addAll(parameter);
        return connection;
    }

    /**
     * Adds no fields to the base result.
     */
    public static class Result extends com.norlatix.common.base.BasePaymentTask$Result {
    }
}
