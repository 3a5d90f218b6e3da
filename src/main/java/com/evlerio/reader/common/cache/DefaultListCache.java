package com.evlerio.reader.common.cache;

/**
 * 使用默认 Store 工厂的 ListCache。
 */
public class DefaultListCache extends ListCache {
	public DefaultListCache(
		final String tableName,
		final ValueSerializer valueSerializer,
		final InfoSchema infoSchema,
		final int flags) {
		// No comparator is given, so null is passed on.
		this(tableName, valueSerializer, infoSchema, null, flags);
	}

	public DefaultListCache(
		final String tableName,
		final ValueSerializer valueSerializer,
		final InfoSchema infoSchema,
		final ItemComparator comparator,
		final int flags) {
		super(
			tableName,
			valueSerializer,
			infoSchema,
			comparator,
			new DefaultStoreFactory(infoSchema),
			flags);
	}
}
