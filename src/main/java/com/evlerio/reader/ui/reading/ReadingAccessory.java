package com.evlerio.reader.ui.reading;

/**
 * A view the reading screen shows beside its pages (seek bar, audio bar).
 */
public interface ReadingAccessory {
}
