/*
 * Runnable that subscribes a CloudSyncManager to push wakeups of the USER_TASK, RESIGN_SUCCEED and
 * RECHARGE_SUCCEED subtypes. Each call registers the same owner object, so that one object
 * receives all three kinds.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.cloud.push.MessageWakeupListener;
import com.evlerio.reader.domain.cloud.push.PushManager;

class PushWakeupRegistrar implements Runnable {
    final CloudSyncManager owner;

    PushWakeupRegistrar(CloudSyncManager cloudSyncManager) {
        this.owner = cloudSyncManager;
    }

    @Override
    public void run() {
        PushManager.get().addWakeupListener(MessageWakeupListener.MessageSubType.USER_TASK, this.owner);
        PushManager.get().addWakeupListener(MessageWakeupListener.MessageSubType.RESIGN_SUCCEED, this.owner);
        PushManager.get().addWakeupListener(MessageWakeupListener.MessageSubType.RECHARGE_SUCCEED, this.owner);
    }
}
