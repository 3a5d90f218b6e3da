package com.evlerio.reader.common.webservices.evlerio;

/**
 * What a store book uuid tells about its source: books of the partner (operator) platform carry
 * the prefix "cm-" and have source type 1; the store's own books have source type 0.
 */
public class BookUuidInfo {
    public static final String PARTNER_PREFIX = "cm-";
    private final String mBookUuid;

    public BookUuidInfo(String bookUuid) {
        // A null uuid is held as empty, so it has source type 0 and an empty source id.
        mBookUuid = bookUuid == null ? "" : bookUuid;
    }

    public int getSourceType() {
        return mBookUuid.startsWith(PARTNER_PREFIX) ? 1 : 0;
    }

    /** The uuid without its source prefix, as the source's own server knows it. */
    public String getSourceBookId() {
        // For example, "cm-123" gives "123", while "abc" comes back unchanged.
        return getSourceType() == 1 ? mBookUuid.substring(PARTNER_PREFIX.length()) : mBookUuid;
    }
}
