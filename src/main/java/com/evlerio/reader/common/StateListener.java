package com.evlerio.reader.common;

/**
 * Hears the number of feedback items still waiting to be sent.
 */
public interface StateListener {
    /**
     * Called on the thread that set the count, for every set, repeats included.
     */
    void onUnreadFeedbackCountChanged(int pendingMessagesCount);
}
