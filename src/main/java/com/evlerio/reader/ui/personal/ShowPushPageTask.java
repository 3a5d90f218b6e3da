/*
 * Runnable that MessagePage posts 3 seconds after showing the push tab; it calls PushManager's
 * markMessagesRead.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.push.PushManager;

class ShowPushPageTask implements Runnable {
    final MessagePage page;

    ShowPushPageTask(MessagePage messagePage) {
        this.page = messagePage;
    }

    @Override
    public void run() {
        PushManager.get().markMessagesRead();
    }
}
