/*
 * Keeps purchased serials keyed by book uuid in a concurrent map, with two flags, set by callers,
 * for whether the cache was loaded and the server synced.
 */
package com.evlerio.reader.domain.cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The purchased serials in memory, and whether they were read from the cache and synced.
 */
class SyncState {
    boolean cacheLoaded = false;
    boolean serverSynced = false;
    private final ConcurrentHashMap<String, DkCloudPurchasedFiction> fictions = new ConcurrentHashMap<>();

    DkCloudPurchasedFiction getFiction(String fictionId) {
        // The null check is needed because a ConcurrentHashMap lookup with a null key throws.
        return fictionId == null ? null : fictions.get(fictionId);
    }

    void putFiction(DkCloudPurchasedFiction fiction) {
        fictions.put(fiction.getBookUuid(), fiction);
    }

    void removeFiction(String fictionId) {
        fictions.remove(fictionId);
    }

    List<DkCloudPurchasedFiction> getAll() {
        return new ArrayList<>(fictions.values());
    }
}
