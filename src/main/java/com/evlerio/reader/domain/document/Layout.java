package com.evlerio.reader.domain.document;

/**
 * The layout the reader shows now.
 */
public class Layout {
}
