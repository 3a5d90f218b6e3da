/*
 * Builds the request that asks the server to send the SMS verification code again for a payment
 * process. The base task is given BasePaymentTask$Result as its result type, and getConnection
 * turns the caller's parameters into an account connection to the SMS-code URL.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;

public class RegetSmsCodeTask extends BasePaymentTask {

    public RegetSmsCodeTask(Context context, Session Session) {
        super(context, Session, BasePaymentTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // Only processId is taken from the caller's parameters; any other entries are not copied
        // onto the connection.
        String processId = parameter.getString("processId");

        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_THD_GET_SMS_CODE, mSession);
        connection.getParameter().add("processId", processId);
        return connection;
    }
}
