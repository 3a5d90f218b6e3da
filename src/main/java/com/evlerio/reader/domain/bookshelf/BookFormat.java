package com.evlerio.reader.domain.bookshelf;

/** File format of a shelf book; the name is stored in the books table. */
public enum BookFormat {
    /**
     * The name is stored, so renaming a constant changes what existing rows hold.
     */
    PDF, TXT, EPUB, SBK, UNKOWN
}
