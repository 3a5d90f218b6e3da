package com.evlerio.core.app;

/**
 * Marks a feature that hosts pages.
 */
public interface PageHost {
}
