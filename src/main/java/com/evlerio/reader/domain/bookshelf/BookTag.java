package com.evlerio.reader.domain.bookshelf;

/** A label a shelf query can be narrowed to; null means any. */
public class BookTag {
    public final String name;

    public BookTag(String name) {
        this.name = name;
    }
}
