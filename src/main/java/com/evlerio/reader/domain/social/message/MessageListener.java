package com.evlerio.reader.domain.social.message;

/**
 * Hears that the unread message count changed.
 */
public interface MessageListener {
    /**
     * Called on the thread that changed the count.
     */
    void onMessageCountChanged();
}
