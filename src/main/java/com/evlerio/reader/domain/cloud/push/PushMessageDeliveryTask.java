/*
 * Runnable that hands a received push message straight to the shared PushDispatcher, unlike
 * ForegroundPushMessageTask, which first checks app state and message extras.
 */
package com.evlerio.reader.domain.cloud.push;

import com.xiaomi.mipush.sdk.MiPushMessage;

class PushMessageDeliveryTask implements Runnable {
    final MiPushMessage miPushMessage;
    final DkPushMessageReceiver receiver;

    PushMessageDeliveryTask(DkPushMessageReceiver dkPushMessageReceiver, MiPushMessage miPushMessage) {
        this.receiver = dkPushMessageReceiver;
        this.miPushMessage = miPushMessage;
    }

    @Override
    public void run() {
        PushDispatcher.getInstance().dispatchMessage(this.miPushMessage);
    }
}
