package com.evlerio.reader.domain.state;

/**
 * Start-up state of the reader's domain layer: init runs once, at the splash.
 */
public class DomainStateManager {
    private static final DomainStateManager instance = new DomainStateManager();
    private boolean initialized = false;

    public static DomainStateManager get() {
        return instance;
    }

    /**
     * Synchronized with isInitialized, so other threads see the flag once set; a second call
     * changes nothing.
     */
    public synchronized void init() {
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
