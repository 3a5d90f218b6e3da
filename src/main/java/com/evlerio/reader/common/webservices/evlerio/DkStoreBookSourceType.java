package com.evlerio.reader.common.webservices.evlerio;

/**
 * How a book came to its owner: bought, received as a gift (not yet opened) or a gift already
 * marked as received.
 */
public enum DkStoreBookSourceType {
    NORMAL, GIFT, GIFTED;

    public static DkStoreBookSourceType fromValue(int value) {
        // Index into declaration order, so reordering changes meaning: 1 is GIFT. Negative or
        // too-large values read as NORMAL.
        return value >= 0 && value < values().length ? values()[value] : NORMAL;
    }
}
