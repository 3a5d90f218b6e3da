/*
 * Receives keywords fetched for a book, together with that book's uuid.
 */
package com.evlerio.reader.domain.store;

public interface KeywordsCallback {
	public void onKeywords(String bookUuid, String[] keywords);
}
