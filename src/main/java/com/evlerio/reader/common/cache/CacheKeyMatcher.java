/*
 * Base for cache keys: matching falls back to equality, which each subclass must define together
 * with hashCode.
 */
package com.evlerio.reader.common.cache;

public abstract class CacheKeyMatcher {
	protected CacheKeyMatcher() {
	}

	public boolean isSuitable(Object key) {
		return this.equals(key);
	}

	@Override
	public abstract boolean equals(Object o);

	@Override
	public abstract int hashCode();
}
