package com.evlerio.reader.domain.cloud;

/**
 * One entry of the purchased serials list.
 */
public interface PurchasedFictionEntry {
    String getBookUuid();

    /**
     * True when the whole serial is bought, not only some chapters.
     */
    boolean isEntirePaid();

    String[] getPaidChaptersId();

    /** Tells the purchased list's listeners that this entry's paid chapters may have changed. */
    void refresh();
}
