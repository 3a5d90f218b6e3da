package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;

/**
 * China Unicom's game message pay; the order info goes to the pay screen whole.
 */
public class GameUnicomMSGPayTask extends MessagePayTask {

    public GameUnicomMSGPayTask(Context context, Session session) {
        // Shares the base request and parse; the order info stays whole in the result.
        super(context, session, GameUnicomMSGPayTask$Result.class);
    }
}
