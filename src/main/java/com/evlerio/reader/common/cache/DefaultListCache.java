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
		// No refresh policy is given, so null is passed on.
		this(tableName, valueSerializer, infoSchema, null, flags);
	}

	public DefaultListCache(
		final String tableName,
		final ValueSerializer valueSerializer,
		final InfoSchema infoSchema,
		final RefreshPolicy refreshPolicy,
		final int flags) {
		super(
			tableName,
			valueSerializer,
			infoSchema,
			refreshPolicy,
			new DefaultStoreFactory(infoSchema),
			flags);
	}
}
