package com.evlerio.reader.domain.cloud;

/**
 * Something the reader's servers keep for an account, known by its cloud id.
 */
public abstract class DkCloudItem {
    /**
     * The id the servers know this item by.
     */
    public abstract String getCloudId();
}
