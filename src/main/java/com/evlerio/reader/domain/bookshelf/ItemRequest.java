package com.evlerio.reader.domain.bookshelf;

/** Asks the server for the entries of one type changed after a time. */
class ItemRequest {
    int type;
    /**
     * Only entries of the type changed after this time are asked for.
     */
    long time;
}
