package com.evlerio.reader.domain.bookshelf;

/** How a shelf book is sold: a whole book, a serial of chapters, or a trial copy. */
public enum BookType {
    NORMAL, SERIAL, TRIAL
}
