/*
 * Polls a plain recharge, using BaseQueryTask's request and parsing unchanged with its own empty
 * result type.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;

/**
 * Polls a plain recharge's result.
 */
public class QueryTask extends BaseQueryTask {

    public QueryTask(Context context, Session session) {
        super(context, session, QueryTask$Result.class);
    }
}
