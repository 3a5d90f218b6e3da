package com.evlerio.reader.domain.cloud;

/**
 * Hears changes of the account's purchased books.
 */
public interface PurchaseListener {
    void onPurchasedBooksChanged();

    void onPurchasedItemsUpdated();

    /**
     * Gets the uuids of the books removed from the purchased list.
     */
    void onPurchasedBooksRemoved(String[] bookUuids);
}
