package com.evlerio.reader.domain.store;

/** Pays a store order; the ui's order manager registers itself with the store service as one. */
public interface StoreOrderApi {
	/**
	 * The callback hears whether the payment was verified, failed or aborted.
	 */
	void payForOrder(StoreOrder order, String originId, DkStoreCallback callback);
}
