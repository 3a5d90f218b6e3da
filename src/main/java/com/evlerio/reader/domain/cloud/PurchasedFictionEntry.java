package com.evlerio.reader.domain.cloud;

/**
 * One entry of the purchased serials list.
 */
public interface PurchasedFictionEntry {
    String getBookUuid();

    boolean isEntirePaid();

    String[] getPaidChaptersId();
}
