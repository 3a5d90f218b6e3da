package com.evlerio.reader.common.network;

/**
 * Hears connectivity changes from the {@link NetworkMonitor}. Listeners use one of two method
 * names; the monitor's call reaches either.
 */
public interface NetworkStateListener {
    /**
     * Forwards to onConnectivityChanged, so a listener overriding either name hears the change.
     */
    default void onNetworkStateChanged(NetworkMonitor monitor) {
        onConnectivityChanged(monitor);
    }

    default void onConnectivityChanged(NetworkMonitor monitor) {
    }
}
