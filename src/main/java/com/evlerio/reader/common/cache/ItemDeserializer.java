package com.evlerio.reader.common.cache;

/**
 * Both methods may return null; the buffer then leaves the record out.
 */
public interface ItemDeserializer {

	/**
	 * 将 Json 转换为对象的核心属性。
	 */
	public Object deserializeCorePropertiesFromJson(final String uniqueId, final Object json);

	/**
	 * 将 Json 转换为对象。
	 */
	public Object deserializeItemFromJson(final String uniqueId, final Object json);
}
