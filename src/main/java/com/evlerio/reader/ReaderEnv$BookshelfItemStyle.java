package com.evlerio.reader;

/**
 * How a bookshelf item shows: SIMPLE without reading progress, TRADITIONAL with it.
 */
public enum ReaderEnv$BookshelfItemStyle {
    /**
     * Stored by name, so renaming a constant makes saved choices fall back to TRADITIONAL.
     */
    SIMPLE, TRADITIONAL
}
