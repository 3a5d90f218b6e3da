package com.evlerio.reader.ui.reading;

/**
 * A mark on a page: a bookmark, note or highlight.
 */
public class ReadingMark {
}
