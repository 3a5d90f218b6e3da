/*
 * Converts cache values to stored text and back, and tests them for emptiness.
 */
package com.evlerio.reader.common.cache;

public interface ValueSerializer {
	public String serialize(Object value);

	public boolean isEmpty(Object value);

	public Object deserialize(String value);
}
