package com.evlerio.reader.ui.reading;

/**
 * A look of the reading screen (day, night and the like).
 */
public class ReadingTheme {
}
