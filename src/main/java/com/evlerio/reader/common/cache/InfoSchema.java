/*
 * Item schema that also converts the list-wide info object to and from JSON.
 */
package com.evlerio.reader.common.cache;

import org.json.JSONObject;

public interface InfoSchema extends ItemSchema, ItemDeserializer {
	public Object deserializeInfoFromJson(JSONObject json);

	public JSONObject serializeInfoToJson(Object info);
}
