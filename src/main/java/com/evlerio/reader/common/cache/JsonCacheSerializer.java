/*
 * Converts JSONObject values to and from stored text. Null becomes empty text, and empty or
 * malformed text reads back as null.
 */
package com.evlerio.reader.common.cache;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在 JSONObject 与字符串之间转换
 * <ul>
 * <li>{@link #INSTANCE}</li>
 * </ul>
 */
public class JsonCacheSerializer implements ValueSerializer {
	/**
	 * Shared instance; the class holds no state.
	 */
	public static final JsonCacheSerializer INSTANCE = new JsonCacheSerializer();

	@Override
	public String serialize(Object value) {
		// A value that is not a JSONObject throws ClassCastException.
		return toJsonString((JSONObject) value);
	}

	@Override
	public boolean isEmpty(Object value) {
		return isEmptyJson((JSONObject) value);
	}

	@Override
	public Object deserialize(String text) {
		return parse(text);
	}

	public final boolean isEmptyJson(JSONObject json) {
		// Null and {} both count as empty, which ListCacheBuffer.updateItems takes as a cue to
		// merge with the current record.
		return json == null || json.length() == 0;
	}

	public final String toJsonString(JSONObject json) {
		return json == null ? "" : json.toString();
	}

	public final JSONObject parse(String text) {
		try {
			// Empty text and JSON syntax errors both yield null instead of throwing; "{}" yields
			// an empty object.
			return TextUtils.isEmpty(text) ? null : new JSONObject(text);
		} catch (JSONException e) {
			return null;
		}
	}
}
