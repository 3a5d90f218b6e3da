/*
 * Passes String values through unchanged except that null becomes empty text in both directions,
 * so stored and read values are never null.
 */
package com.evlerio.reader.common.cache;

import android.text.TextUtils;

/**
 * 字符串值的序列化器
 * <ul>
 * <li>{@link #INSTANCE}</li>
 * </ul>
 */
public class StringCacheSerializer implements ValueSerializer {
	public static final StringCacheSerializer INSTANCE = new StringCacheSerializer();

	@Override
	public String serialize(Object value) {
		// A value that is not a String throws ClassCastException.
		return normalize((String) value);
	}

	@Override
	public boolean isEmpty(Object value) {
		return isEmptyText((String) value);
	}

	@Override
	public Object deserialize(String value) {
		return toNonNull(value);
	}

	/**
	 * Null and empty text both count as empty, which ListCacheBuffer.updateItems takes as a cue to
	 * merge.
	 */
	public final boolean isEmptyText(String text) {
		return TextUtils.isEmpty(text);
	}

	public final String normalize(String value) {
		return TextUtils.isEmpty(value) ? "" : value;
	}

	public final String toNonNull(String text) {
		return TextUtils.isEmpty(text) ? "" : text;
	}
}
