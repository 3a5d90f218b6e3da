/*
 * Runnable that forwards a received push message to PushDispatcher unconditionally when run; it
 * behaves the same as PushMessageDeliveryTask.
 */
package com.evlerio.reader.domain.cloud.push;

import com.xiaomi.mipush.sdk.MiPushMessage;

class PushMessageDispatchTask implements Runnable {
    final MiPushMessage miPushMessage;
    final DkPushMessageReceiver receiver;

    PushMessageDispatchTask(DkPushMessageReceiver dkPushMessageReceiver, MiPushMessage miPushMessage) {
        this.receiver = dkPushMessageReceiver;
        this.miPushMessage = miPushMessage;
    }

    @Override
    public void run() {
        PushDispatcher.getInstance().dispatchMessage(this.miPushMessage);
    }
}
