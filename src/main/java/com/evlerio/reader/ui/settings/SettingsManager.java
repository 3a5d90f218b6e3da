/*
 * Acts as a single shared relay for the unread message count: it is a MessageManager listener
 * while at least one view listens, and it re-reads the count on each change and passes it to every
 * view.
 */
package com.evlerio.reader.ui.settings;

import com.evlerio.reader.domain.social.message.MessageListener;
import com.evlerio.reader.domain.social.message.MessageManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state the personal center's settings and message entries show: the count of unread
 * messages, passed on to the views listening while any listens.
 */
public class SettingsManager implements MessageListener {
    /**
     * Created eagerly, so get never returns null.
     */
    private static final SettingsManager instance = new SettingsManager();
    private final CopyOnWriteArrayList<ViewListener> listeners = new CopyOnWriteArrayList<ViewListener>();

    public static SettingsManager get() {
        return instance;
    }

    public void addListener(ViewListener listener) {
        // addIfAbsent is false for a listener already present, so only a first, new listener
        // subscribes this relay to the message manager.
        if (this.listeners.addIfAbsent(listener) && this.listeners.size() == 1 && MessageManager.get() != null) {
            MessageManager.get().addListener(this);
        }
    }

    public void removeListener(ViewListener listener) {
        // Unsubscribes only when the last listener leaves. Removing an absent listener changes
        // nothing.
        if (this.listeners.remove(listener) && this.listeners.isEmpty() && MessageManager.get() != null) {
            MessageManager.get().removeListener(this);
        }
    }

    public int getUnreadMessageCount() {
        // Reports 0 when there is no message manager.
        return MessageManager.get() == null ? 0 : MessageManager.get().getUnreadCount();
    }

    @Override
    public void onMessageCountChanged() {
        int count = getUnreadMessageCount();
        // Iterates a snapshot of the copy-on-write list, so a listener may remove itself inside
        // its callback.
        for (ViewListener listener : this.listeners) {
            listener.onUnreadMessageCountChanged(count);
        }
    }
}
