package com.evlerio.reader.ui.settings;

/**
 * Hears the count of unread messages that the settings entry of the personal center shows.
 */
public interface ViewListener {
    /**
     * The count is 0 when there is no message manager.
     */
    void onUnreadMessageCountChanged(int count);
}
