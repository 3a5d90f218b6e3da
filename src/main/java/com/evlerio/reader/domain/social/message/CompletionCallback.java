package com.evlerio.reader.domain.social.message;

/**
 * The end of handing messages to their handlers: whether all were handled.
 */
public interface CompletionCallback {
    /**
     * handled is false when any message was left unhandled.
     */
    void onCompleted(boolean handled);
}
