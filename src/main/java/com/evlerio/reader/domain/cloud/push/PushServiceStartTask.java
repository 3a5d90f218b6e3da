/*
 * Runnable that starts the shared PushDispatcher when run, holding the push service reference.
 */
package com.evlerio.reader.domain.cloud.push;

class PushServiceStartTask implements Runnable {
    final DkPushService service;

    PushServiceStartTask(DkPushService dkPushService) {
        this.service = dkPushService;
    }

    @Override
    public void run() {
        PushDispatcher.getInstance().start();
    }
}
