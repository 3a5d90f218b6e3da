package com.evlerio.reader.ui.reading;

/**
 * The reading screen's menu panel over the pages.
 */
public interface ReadingPanel {
}
