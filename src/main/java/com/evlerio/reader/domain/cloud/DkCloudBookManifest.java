/*
 * An immutable download description for one purchased book: the book and order uuids, the file's
 * URI, its md5, revision and size. It is built once and read through getters, with no checks of
 * its own, so any code verifying a download must compare md5 and size itself.
 */
package com.evlerio.reader.domain.cloud;

/**
 * Where to download a purchased book's file for an order, and what the file must be.
 */
public class DkCloudBookManifest {
    private final String bookUuid;
    private final String orderUuid;
    private final String bookUri;
    private final String md5;
    private final String revision;
    private final long size;

    public DkCloudBookManifest(String bookUuid, String orderUuid, String bookUri, String md5, String revision, long size) {
        this.bookUuid = bookUuid;
        this.orderUuid = orderUuid;
        this.bookUri = bookUri;
        this.md5 = md5;
        this.revision = revision;
        this.size = size;
    }

    public String getBookUuid() {
        return bookUuid;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getBookUri() {
        return bookUri;
    }

    public String getMd5() {
        return md5;
    }

    public String getRevision() {
        return revision;
    }

    public long getSize() {
        return size;
    }
}
