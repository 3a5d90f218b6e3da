package com.evlerio.reader.domain.bookshelf;

/**
 * A bookmark: a note that marks where a page starts, stored with the book's other notes.
 */
public class Bookmark extends BookNote {
}
