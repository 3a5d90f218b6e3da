package com.evlerio.reader.common;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the count of feedback items that wait for the network to be sent, and tells its listeners
 * when it changes.
 */
public class NetworkState {
    private static final NetworkState sInstance = new NetworkState();
    /**
     * Copy-on-write lets listeners add or remove themselves during notification without breaking
     * the loop.
     */
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();
    private int pendingCount;

    public static NetworkState get() {
        return sInstance;
    }

    public int getPendingCount() {
        return this.pendingCount;
    }

    public void setPendingCount(int count) {
        // Listeners are told on every set, even when the count is the same as before.
        this.pendingCount = count;
        for (StateListener listener : this.listeners) {
            listener.onUnreadFeedbackCountChanged(count);
        }
    }

    public void addListener(StateListener listener) {
        // A listener added twice is kept once, so one remove drops it.
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(StateListener listener) {
        this.listeners.remove(listener);
    }
}
