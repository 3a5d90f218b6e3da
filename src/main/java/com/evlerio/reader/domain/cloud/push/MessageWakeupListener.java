package com.evlerio.reader.domain.cloud.push;

/**
 * Woken by pushed messages of a sub type (task done, re-sign or recharge succeeded, message
 * looper), with the message and whether it arrived while the app was away.
 */
public interface MessageWakeupListener {
    /** The sub types a pushed message can wake listeners for; the message's "sub_type" extra. */
    enum MessageSubType {
        /**
         * Matched by name against the upper-cased sub_type extra; renaming a constant stops its
         * messages waking anyone.
         */
        USER_TASK, RESIGN_SUCCEED, RECHARGE_SUCCEED, MESSAGE_LOOPER
    }

    void onMessageReceived(MessageSubType subType, Object message, boolean queued);
}
