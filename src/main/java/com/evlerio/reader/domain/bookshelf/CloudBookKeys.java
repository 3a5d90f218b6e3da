package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.cloud.DkCloudBook;

/** The key the shelf files a bought book or serial under: its store uuid. */
final class CloudBookKeys {
    private CloudBookKeys() {
    }

    /**
     * Books with the same store uuid file under one key, whatever else differs.
     */
    static String keyOf(DkCloudBook book) {
        return book.getBookUuid();
    }
}
