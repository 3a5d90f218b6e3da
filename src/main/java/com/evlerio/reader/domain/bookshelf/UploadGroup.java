package com.evlerio.reader.domain.bookshelf;

import java.util.List;

/** Local changes of one type sent to the server, based on the version last seen. */
class UploadGroup {
    int type;
    /**
     * The server version for this type that these records build on.
     */
    long version;
    List<CloudBookRecord> records;
}
