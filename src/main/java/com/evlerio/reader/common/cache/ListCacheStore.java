/*
 * Contract for the persistent table behind a ListCacheBuffer: version and info reads, ordered and
 * ranged item queries, lookup by id, and applying batches of StoreChange records.
 */
package com.evlerio.reader.common.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public interface ListCacheStore {

	public int getVersion();

	public Collection queryItemsAscending(
		final com.evlerio.core.collections.ItemFilter filter,
		final Comparator c,
		final QueryRange range);

	public Collection queryItemsDescending(
		final com.evlerio.core.collections.ItemFilter filter,
		final Comparator c,
		final QueryRange range);

	public Collection queryItems(
		final com.evlerio.core.collections.ItemFilter filter,
		final Comparator c,
		final QueryRange range);

	public String getInfoJson();

	public CacheRecord findRecord(final String uniqueId);

	public Comparator getComparator();

	public void saveChanges(final ArrayList changes);

	public void deleteItems(final Collection items);

	/**
	 * ListCacheBuffer.flushToStore passes getPendingCount as this limit after each batch and
	 * deletes whatever records come back.
	 */
	public Collection loadRecords(final int limit);

	public int getPendingCount();
}
