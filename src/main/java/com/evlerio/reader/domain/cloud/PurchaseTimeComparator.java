/*
 * Sorts purchased books in the reverse of the books' own purchase-time comparison by negating its
 * result.
 */
package com.evlerio.reader.domain.cloud;

import java.util.Comparator;

class PurchaseTimeComparator implements Comparator<DkCloudPurchasedBook> {
    PurchaseTimeComparator() {
    }

    @Override
    public int compare(DkCloudPurchasedBook dkCloudPurchasedBook, DkCloudPurchasedBook dkCloudPurchasedBook2) {
        return -dkCloudPurchasedBook.comparePurchaseTimeTo(dkCloudPurchasedBook2);
    }
}
