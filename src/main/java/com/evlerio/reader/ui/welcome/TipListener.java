package com.evlerio.reader.ui.welcome;

/**
 * Set on a tip provider by whoever shows its tips; the providers only keep or clear it.
 */
public interface TipListener {
}
