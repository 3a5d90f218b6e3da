package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.domain.cloud.push.MessageWakeupListener.MessageSubType;
import com.evlerio.reader.domain.cloud.push.PushManager;

class MessageLooperTask implements Runnable {
    final MessageManager owner;

    MessageLooperTask(MessageManager messageManager) {
        this.owner = messageManager;
    }

    @Override
    public void run() {
        PushManager.get().addListener(MessageSubType.MESSAGE_LOOPER, this.owner);
    }
}
