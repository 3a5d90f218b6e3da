/*
 * Info schema default without core properties: core serialization and deserialization both return
 * null.
 */
package com.evlerio.reader.common.cache;

public abstract class InfoSchemaBase extends ItemSchemaBase implements InfoSchema {
	@Override
	public Object deserializeCorePropertiesFromJson(final String uniqueId, final Object json) {
		return null;
	}

	@Override
	public Object serializeItemCorePropertiesToJson(final Object item) {
		return null;
	}
}
