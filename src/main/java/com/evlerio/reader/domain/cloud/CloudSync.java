package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.store.StoreOrderApi;

/** The cloud sync's side of the store: the order API the store's order manager hands it at start. */
public class CloudSync {
    private static final CloudSync instance = new CloudSync();
    /**
     * volatile, so a value set on one thread is seen on every other.
     */
    private volatile StoreOrderApi orderApi = null;

    public static CloudSync get() {
        return instance;
    }

    public void setOrderApi(StoreOrderApi api) {
        orderApi = api;
    }
}
