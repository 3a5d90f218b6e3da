package com.evlerio.reader.ui.store;

/** Lets screens hear what the store's web pages report about one book (see {@link StoreDetailListener}). */
public interface StoreDetailFeature {
    /**
     * Registers for one book, named by its uuid.
     */
    void addStoreDetailListener(String bookUuid, StoreDetailListener listener);

    void removeStoreDetailListener(String bookUuid, StoreDetailListener listener);
}
