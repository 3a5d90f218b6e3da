/*
 * Holds one process-wide subscription value. Each set stores the value and then tells every
 * registered listener, on the calling thread.
 */
package com.evlerio.reader.domain.cloud;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in account's current subscription (null when it has none) and its listeners.
 */
public class SubscriptionManager {
    private static final SubscriptionManager sInstance = new SubscriptionManager();
    /**
     * A copy-on-write list lets a listener add or remove itself while a change is being told
     * without breaking the loop.
     */
    private final CopyOnWriteArrayList<SubscriptionListener> listeners = new CopyOnWriteArrayList<>();
    private SubscriptionInfo subscription;

    public static SubscriptionManager get() {
        return sInstance;
    }

    public SubscriptionInfo getSubscription() {
        return this.subscription;
    }

    public void setSubscription(SubscriptionInfo info) {
        this.subscription = info;
        for (SubscriptionListener listener : this.listeners) {
            listener.onSubscriptionChanged(info);
        }
    }

    public void addListener(SubscriptionListener listener) {
        // A listener already present is not added twice, so it is told once per change.
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(SubscriptionListener listener) {
        this.listeners.remove(listener);
    }
}
