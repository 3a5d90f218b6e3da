/*
 * Sends analytics event parameters to the "sclick/event" endpoint on an account connection. Both
 * run overloads end in the typed run method. That method skips the whole request when the session
 * uses a FakeAccountLoader, and otherwise runs the parent's request flow. The connection forwards
 * every caller parameter unchanged, so the caller decides the event fields.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.xiaomi.payment.data.MibiConstants;

/**
 * Upload analytics events; skipped for fake accounts.
 */
public class UploadAnalyticsTask extends BasePaymentTask {

    public UploadAnalyticsTask(Context context, Session session) {
        super(context, session, BasePaymentTask$Result.class, true);
    }

    @Override
    protected void run(SortedParameter parameter, BaseErrorHandleTask$Result result)
            throws PaymentException {
        // The base-typed entry point casts and forwards, so both entry points go through the
        // fake-account check below.
        run(parameter, (BasePaymentTask$Result) result);
    }

    @Override
    protected void run(SortedParameter parameter, BasePaymentTask$Result result)
            throws PaymentException {
        // For a FakeAccountLoader session super.run is never called, so no request is sent and the
        // result stays as it was passed in.
        if (!(mSession.getAccountLoader() instanceof FakeAccountLoader)) {
            super.run(parameter, result);
        }
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("sclick/event"), mSession);
        Connection$Parameter params = connection.getParameter();
        // Every parameter the caller supplied is added as-is; this task adds none of its own.
        params.addAll(parameter);
        return connection;
    }
}
