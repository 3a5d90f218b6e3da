/*
 * Deletes a bill record by posting the caller's parameters unchanged to record/deleteRecord on an
 * account connection. The answer is read as the base result only, with no extra fields.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

/**
 * Deletes one bill, named by "billRecordType" and "billRecordId", from the user's records.
 */
public class BillRecordDeleteTask extends BasePaymentTask {

    public BillRecordDeleteTask(Context context, Session session) {
        super(context, session, BasePaymentTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("record/deleteRecord"), mSession);
        // Nothing is added or checked here; the record to delete is named only by what the caller
        // put in.
        connection.getParameter().addAll(parameter);
        return connection;
    }
}
