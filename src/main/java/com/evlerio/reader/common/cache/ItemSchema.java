/*
 * Describes how an item maps to storage: its unique id, full and core JSON, and indexed columns.
 */
package com.evlerio.reader.common.cache;

import android.content.ContentValues;

public interface ItemSchema {
	public String getUniqueId(Object item);

	/**
	 * 将对象转换为 Json。
	 */
	public Object serializeItemToJson(final Object item, final Object json);

	public Object serializeItemCorePropertiesToJson(final Object item);

	public PropertyDefinition[] getPropertyDefinitions();

	/**
	 * ListCacheBuffer requires exactly one value per definition name here.
	 */
	public ContentValues getPropertyValues(Object item);
}
