package com.evlerio.reader.ui.reading;

/**
 * Turns the pages of the reading screen.
 */
public interface PageController {
}
