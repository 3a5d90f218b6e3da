package com.evlerio.reader.ui.store;

/** Told when a store page reports that a book's purchase or chapter state changed. */
public interface StoreDetailListener {
    /**
     * The uuid tells a listener that watches several books which one changed.
     */
    void onStoreDetailChanged(String bookUuid);
}
