/*
 * Runnable that PushMessagePage posts with a 3 second delay to call PushManager's
 * markMessagesRead.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.push.PushManager;

class RefreshPushTask implements Runnable {
    final PushMessagePage page;

    RefreshPushTask(PushMessagePage pushMessagePage) {
        this.page = pushMessagePage;
    }

    @Override
    public void run() {
        PushManager.get().markMessagesRead();
    }
}
