/*
 * Window of results: a start offset and count, passed through to the store.
 */
package com.evlerio.reader.common.cache;

public class QueryRange {
	public int start;
	public int count;

	public QueryRange(final int start, final int count) {
		this.start = start;
		this.count = count;
	}
}
