package com.evlerio.core.app;

/**
 * Work a dialog or page runs while it shows.
 */
public interface ManagedTask {
}
