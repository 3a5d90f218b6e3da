/*
 * Orders purchased books in the reverse of their own update-time comparison by negating it. The
 * store reference is kept, but compare never uses it.
 */
package com.evlerio.reader.domain.cloud;

import java.util.Comparator;

class UpdateTimeComparator implements Comparator<DkCloudPurchasedBook> {
    final /* synthetic */ PurchasedBookStore store;

    UpdateTimeComparator(PurchasedBookStore purchasedBookStore) {
        this.store = purchasedBookStore;
    }

    @Override
    public int compare(DkCloudPurchasedBook dkCloudPurchasedBook, DkCloudPurchasedBook dkCloudPurchasedBook2) {
        return -dkCloudPurchasedBook.compareUpdateTimeTo(dkCloudPurchasedBook2);
    }
}
