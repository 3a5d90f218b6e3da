package com.evlerio.reader.ui.reading;

/**
 * The reader's settings for the reading screen.
 */
public class ReadingPrefs {
}
