/*
 * Opens a named store with a comparator and flags, or deletes one by name.
 */
package com.evlerio.reader.common.cache;

import java.util.Comparator;

public interface ListCacheFactory {

	public ListCacheStore openStore(final String tableName, final Comparator c, final int flags);

	public void deleteStore(final String tableName);
}
