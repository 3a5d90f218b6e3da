package com.evlerio.reader.domain.cloud.push;

/**
 * Hears that the pushed messages or their unread count changed.
 */
public interface PushListener {
    /**
     * Called on the thread that made the change, once for each change.
     */
    void onPushMessagesChanged();
}
