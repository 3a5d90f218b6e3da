/*
 * Receives a book detail fetch result: the item, or an error text.
 */
package com.evlerio.reader.domain.store;

public interface BookDetailCallback {
	public void onFetchBookDetailOk(DkStoreItem book);

	public void onFetchBookDetailError(String error);
}
