package com.evlerio.reader.domain.bookshelf;

/** Whether a book is free to read only for a limited time. */
public enum BookLimitType {
    NONE, LIMITED_FREE
}
