package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;
import java.util.List;

/** The server's changed entries of one type, with that type's version. */
class ServerItemGroup {
    int type;
    long version;
    /**
     * Starts empty, so entries can be added without a null check.
     */
    List<CloudBookRecord> records = new ArrayList<>();
}
