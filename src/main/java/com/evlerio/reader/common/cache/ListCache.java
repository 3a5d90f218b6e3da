package com.evlerio.reader.common.cache;

import com.evlerio.core.collections.ItemFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * A persisted list of items plus one info object and a schema version, kept in a store that the
 * factory opens under the table name. Writes go through a {@link ListCacheBuffer}, so they are
 * visible at once and reach the store in the background.
 */
public abstract class ListCache extends CacheBase {
    /** The kinds of change the buffer hands to the store, in order. */
    public enum ListCacheStoreChangeType {
        SaveItem, DeleteItem, ClearItems, UpdateInfo, UpdateVersion
    }

    /** One buffer per table, so every cache object on a table sees the others' writes at once. */
    private static final HashMap<String, ListCacheBuffer> sBuffers = new HashMap<>();

    private final String mTableName;
    private final ValueSerializer mValueSerializer;
    private final InfoSchema mInfoSchema;
    private final ItemComparator mComparator;
    private final ListCacheFactory mStoreFactory;
    private final ListCacheBuffer mBuffer;

    protected ListCache(String tableName, ValueSerializer valueSerializer, InfoSchema infoSchema, int flags) {
        this(tableName, valueSerializer, infoSchema, null, new DefaultStoreFactory(infoSchema), flags);
    }

    protected ListCache(String tableName, ValueSerializer valueSerializer, InfoSchema infoSchema, ItemComparator comparator, ListCacheFactory storeFactory, int flags) {
        mTableName = tableName;
        mValueSerializer = valueSerializer;
        mInfoSchema = infoSchema;
        mComparator = comparator;
        mStoreFactory = storeFactory;
        // A table's first cache opens the store; later caches on a table whose buffer is still
        // open share it, and their comparator and flags are not used.
        synchronized (sBuffers) {
            ListCacheBuffer buffer = sBuffers.get(tableName);
            // A buffer that was closed is replaced by a new one over a freshly opened store.
            if (buffer == null || buffer.closed) {
                buffer = new ListCacheBuffer(storeFactory.openStore(tableName, comparator, flags));
                sBuffers.put(tableName, buffer);
            }
            mBuffer = buffer;
        }
    }

    public String getTableName() {
        return mTableName;
    }

    public int getVersion() {
        return mBuffer.getVersion();
    }

    /** Brings the cache to the version; an older cache is wiped. */
    public void upgradeVersion(int version) {
        mBuffer.ensureVersion(version, null, mInfoSchema);
    }

    /** Brings the cache to the version; the upgrader gets the old version when it is older. */
    public void upgradeVersion(int version, final CacheUpgrader upgrader) {
        // A null upgrader passes null on, which behaves like the one-argument form and wipes an
        // older cache.
        mBuffer.ensureVersion(version, upgrader == null ? null : new VersionUpdateHandler() {
            @Override
            public void onVersionUpdate(int oldVersion) {
                upgrader.onUpgrade(oldVersion);
            }
        }, mInfoSchema);
    }

    public Object queryInfo() {
        return mBuffer.getInfo(mInfoSchema);
    }

    public void updateInfo(Object info) {
        mBuffer.setInfo(info, mInfoSchema);
    }

    public Object queryItem(String uniqueId) {
        return mBuffer.getItem(uniqueId, mValueSerializer, mInfoSchema);
    }

    public Collection queryItems() {
        return queryItems(null, null, null);
    }

    public Collection queryItems(ItemFilter filter) {
        return queryItems(filter, null, null);
    }

    /** Items in the comparator's order (the cache's own when null), newest first on ties. */
    public Collection queryItems(ItemFilter filter, ItemComparator comparator, QueryRange range) {
        return mBuffer.queryDeserializedItems(filter, comparator, range, mValueSerializer, mInfoSchema);
    }

    /** The core properties of the items, oldest first on ties. */
    public Collection queryCoreItems(ItemFilter filter, ItemComparator comparator, QueryRange range) {
        return mBuffer.queryCoreProperties(filter, comparator, range, mValueSerializer, mInfoSchema);
    }

    public void insertItem(Object item) {
        insertItems(Collections.singletonList(item));
    }

    public void insertItems(Collection items) {
        mBuffer.saveItems(items, mValueSerializer, mInfoSchema, mInfoSchema);
    }

    public void updateItem(Object item) {
        updateItems(Collections.singletonList(item));
    }

    /** Like insert, but an item whose schema writes nothing new keeps its stored JSON. */
    public void updateItems(Collection items) {
        mBuffer.updateItems(items, mValueSerializer, mInfoSchema, mInfoSchema);
    }

    /** Drops every item, then stores the given ones. */
    public void replaceWithItems(Collection items) {
        // Copied before the clear, so the items saved no longer depend on the caller's collection
        // once the old items are dropped.
        ArrayList copy = new ArrayList(items);
        mBuffer.clearItems();
        mBuffer.saveItems(copy, mValueSerializer, mInfoSchema, mInfoSchema);
    }

    public void replaceWithItems(Object[] items) {
        replaceWithItems(java.util.Arrays.asList(items));
    }

    public void deleteItem(Object item) {
        deleteItems(Collections.singletonList(item));
    }

    public void deleteItems(Collection items) {
        ArrayList ids = new ArrayList(items.size());
        for (Object item : items) {
            // A String is taken as the unique id itself; anything else asks the schema for its id.
            ids.add(item instanceof String ? item : mInfoSchema.getUniqueId(item));
        }
        mBuffer.deleteItems(ids);
    }

    public void clearItems() {
        mBuffer.clearItems();
    }

    /** Reads the stored info again, so a cache left by an earlier sign-in is usable at once. */
    public void recover() {
        // Called only for what reading the info does to the buffer; the result is dropped.
        queryInfo();
    }

    /** Closes the cache and deletes its store. */
    public void destroy() {
        // Unmapped before closing, so later caches on this table open a new buffer and store.
        // Cache objects made earlier still hold the closed buffer.
        synchronized (sBuffers) {
            sBuffers.remove(mTableName);
        }
        mBuffer.close();
        mStoreFactory.deleteStore(mTableName);
    }
}
