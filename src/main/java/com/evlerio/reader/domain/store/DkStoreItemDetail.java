/*
 * Abstract detail of a store item, supplying books related for readers and the ids of its authors.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;

public abstract class DkStoreItemDetail extends DkStoreItem {

	public abstract DkStoreAbsBookInfo[] getReaderRelatedBooks();

	public abstract String[] getAuthorIds();
}
