/*
 * One queued edit: its kind, plus the record, info JSON or version it carries.
 */
package com.evlerio.reader.common.cache;

import com.evlerio.reader.common.cache.ListCache.ListCacheStoreChangeType;

public class StoreChange {
	public ListCacheStoreChangeType type;
	public CacheRecord item;
	public String json;
	public int version;
}
