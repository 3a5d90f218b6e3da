package com.evlerio.reader.domain.bookshelf;

/** What the server made of an upload of one type: the new version and change time. */
class ServerItemResult {
    /**
     * The entry type this result answers, as in the upload sent.
     */
    int type;
    /**
     * The version the server now holds for this type after the upload.
     */
    long version;
    long time;
}
