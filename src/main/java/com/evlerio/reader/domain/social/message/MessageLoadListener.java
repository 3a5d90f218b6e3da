package com.evlerio.reader.domain.social.message;

/**
 * Hears a page of messages, or that loading it failed (with what was loaded).
 */
public interface MessageLoadListener {
    void onMessagesLoaded(MessageItem[] messages, boolean hasMore);

    /**
     * messages is the already loaded page, possibly empty; error may be empty.
     */
    void onMessagesLoadFailed(MessageItem[] messages, String error);
}
