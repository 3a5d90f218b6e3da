package com.evlerio.reader.domain.bookshelf;

/** Where a shelf book's content stands: on the device, only in the cloud, or being fetched. */
public enum BookState {
    NORMAL, CLOUD_ONLY, PULLING, UPDATING
}
