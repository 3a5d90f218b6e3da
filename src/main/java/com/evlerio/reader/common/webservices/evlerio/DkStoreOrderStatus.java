/*
 * fromValue matches a name ignoring case, e.g. "paid" gives PAID; any other text, null included,
 * gives UNPAID.
 */
package com.evlerio.reader.common.webservices.evlerio;

/**
 * The states of a store order.
 */
public enum DkStoreOrderStatus {
    UNPAID, PAID, CANCELLED;

    public static DkStoreOrderStatus fromValue(String value) {
        for (DkStoreOrderStatus status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }
        return UNPAID;
    }
}
