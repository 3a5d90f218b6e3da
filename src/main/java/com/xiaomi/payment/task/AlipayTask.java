package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;

/**
 * Creates an Alipay recharge order; the order info goes to the Alipay SDK.
 */
public class AlipayTask extends PaytoolTask {

    public AlipayTask(Context context, Session session) {
        super(context, session, AlipayTask.Result.class);
    }

    @Override
    protected String getConnectUrl() {
        // The URL comes from MibiConstants using the ALIPAY paytool's path.
        return com.xiaomi.payment.data.MibiConstants.getUrl(PaytoolTask$Paytool.ALIPAY.getPath());
    }

    /**
     * Adds no fields; the type ties results to this task.
     */
    public static class Result extends PaytoolTask$Result {
    }
}
