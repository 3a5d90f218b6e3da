package com.evlerio.reader.common.cache;

import android.content.ContentValues;

/**
 * Schema default with no indexed columns: no definitions and an empty value set, which together
 * pass ListCacheBuffer's size and name check.
 */
public abstract class ItemSchemaBase implements ItemSchema {
	private static final PropertyDefinition[] EMPTY_DEFINITIONS = new PropertyDefinition[0];

	@Override
	public PropertyDefinition[] getPropertyDefinitions() {
		return EMPTY_DEFINITIONS;
	}

	@Override
	public ContentValues getPropertyValues(final Object item) {
		return new ContentValues();
	}
}
