/*
 * Asks p/getProcessId for a new process id, sending the caller's parameters unchanged. On success
 * the id is stored in the result. An absent or empty processId fails the task with a
 * ResultException instead, so an id is stored only when it is non-empty.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * Opens a payment or recharge process on the server; every later step names its id.
 */
public class StartProcessTask extends BasePaymentTask {

    public StartProcessTask(Context context, Session session) {
        super(context, session, StartProcessTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/getProcessId"), mSession);
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        // optString yields an empty string for a missing key, which the isEmpty test then rejects.
        String processId = json.optString("processId");
        if (TextUtils.isEmpty(processId)) {
            throw new ResultException("processId is empty");
        }
        ((StartProcessTask$Result) result).mProcessId = processId;
    }
}
