package com.evlerio.reader.domain.cloud;

/**
 * Hears that the account's reading data (its notes) changed.
 */
public interface ReadListener {
    /**
     * Carries no data; listeners read the changed notes themselves.
     */
    void onReadingDataChanged();
}
