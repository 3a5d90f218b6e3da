package com.evlerio.reader.ui.reading;

/**
 * Hears what happens on the reading screen.
 */
public interface ReadingListener {
}
