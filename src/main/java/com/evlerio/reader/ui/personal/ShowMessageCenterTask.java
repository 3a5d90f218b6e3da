/*
 * Runnable that MessagePage posts 3 seconds after showing the message center tab; it calls
 * MessageManager's markMessagesRead.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.social.message.MessageManager;

class ShowMessageCenterTask implements Runnable {
    final MessagePage page;

    ShowMessageCenterTask(MessagePage messagePage) {
        this.page = messagePage;
    }

    @Override
    public void run() {
        MessageManager.get().markMessagesRead();
    }
}
