package com.evlerio.reader.domain.social.message;

class DefaultMessageCallback implements MessageCallback {
    final MessageManager owner;

    DefaultMessageCallback(MessageManager messageManager) {
        this.owner = messageManager;
    }

    @Override
    public void onComplete(boolean success, boolean result) {
    }
}
