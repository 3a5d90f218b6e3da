package com.evlerio.reader.common.events;

import com.evlerio.reader.common.network.NetworkMonitor;

/** Passes app-wide events to its listeners; connectivity changes come from the network monitor. */
public class EventCenter {
    private static final EventCenter instance = new EventCenter();

    public static EventCenter get() {
        return instance;
    }

    /**
     * The network monitor keeps the listeners, so they only hear connectivity changes.
     */
    public void addListener(EventListener listener) {
        NetworkMonitor.getInstance().addListener(listener);
    }

    public void removeListener(EventListener listener) {
        NetworkMonitor.getInstance().removeListener(listener);
    }
}
