/*
 * Posts the caller's processId to "p/sendSmsCode" on an account connection. The task uses the
 * plain BasePaymentTask$Result and overrides no parsing, so a successful response is handled
 * entirely by the base class.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

public class VerifyRegetSmsCodeTask extends BasePaymentTask {

    public VerifyRegetSmsCodeTask(Context context, Session session) {
        super(context, session, BasePaymentTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // Only processId is forwarded; any other entries in the parameter set are ignored.
        String processId = parameter.getString("processId");
        Connection conn = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/sendSmsCode"), mSession);
        Connection$Parameter param = conn.getParameter();
        param.add("processId", processId);
        return conn;
    }
}
