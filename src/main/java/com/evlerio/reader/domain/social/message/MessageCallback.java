package com.evlerio.reader.domain.social.message;

/**
 * The end of a check for new messages: whether it worked and whether there were new ones.
 */
public interface MessageCallback {
    /**
     * loadMessages reads only success; false fails the page load.
     */
    void onComplete(boolean success, boolean result);
}
