/*
 * One stored list item: its id, indexed column values, serialized full and core JSON, and its
 * sequence.
 */
package com.evlerio.reader.common.cache;

import android.content.ContentValues;

public class CacheRecord {
	public String uniqueId;
	public ContentValues values;
	public String itemJson;
	public String coreProperties;
	public long sequence;
}
