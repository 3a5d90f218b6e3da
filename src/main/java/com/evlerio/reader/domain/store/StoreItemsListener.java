/*
 * Receives a page of store items with its starting index and a more-items flag, or an error.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreItemInfo;

public interface StoreItemsListener {
	
	void onItemsLoaded(DkStoreItemInfo[] storeItems, int beginIndex, boolean hasMore);
	
	void onError(String error);
}
