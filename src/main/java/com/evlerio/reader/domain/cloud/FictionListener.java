package com.evlerio.reader.domain.cloud;

/**
 * Hears changes of the account's purchased serials.
 */
public interface FictionListener {
    void onPurchasedFictionsChanged();

    /**
     * Gets the ids of the serials that were dropped from the purchased list.
     */
    void onPurchasedFictionsRemoved(String[] fictionIds);
}
