package com.evlerio.reader;

/**
 * The bookshelf layout: a plain list or the traditional shelf.
 */
public enum ReaderEnv$BookShelfType {
    /**
     * Stored by name, so renaming a constant makes saved choices fall back to Tradition.
     */
    Simple, Tradition
}
