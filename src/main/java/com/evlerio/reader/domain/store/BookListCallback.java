/*
 * Receives one loaded page of store books, a more-pages flag, or an error.
 */
package com.evlerio.reader.domain.store;

public interface BookListCallback {
	public void onBooksLoaded(DkStoreAbsBook[] books, boolean more);

	public void onError(String error);
}
