package com.evlerio.reader.domain.bookshelf;

/** What a book's pages hold: flowing text or comic canvases. */
public enum BookContent {
    NORMAL, CANVAS_COMIC
}
