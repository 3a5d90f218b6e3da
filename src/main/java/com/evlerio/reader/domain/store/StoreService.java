package com.evlerio.reader.domain.store;

/**
 * The store's book service as the shelf, the order manager and the pages hold it; StoreManager
 * is the one that does the work, and get() hands out its instance.
 */
public abstract class StoreService {
	/**
	 * Null until registerOrderApi; payForOrder before that fails on the null field.
	 */
	private StoreOrderApi orderApi = null;

	/**
	 * Always StoreManager's single instance.
	 */
	public static StoreService get() {
		return StoreManager.getInstance();
	}

	public abstract void fetchBookDetail(String bookUuid, boolean preview, BookDetailCallback callback);

	public abstract void fetchFictionDetail(String bookUuid, boolean preview, boolean offline,
			int connectTimeout, int readTimeout, int cacheExpiration, BookDetailCallback callback);

	/**
	 * The shelf asks for its serials' details in this form: the same as fetchFictionDetail.
	 */
	public void fetchBookDetail(String bookUuid, boolean preview, boolean offline,
			int connectTimeout, int readTimeout, int cacheExpiration, BookDetailCallback callback) {
		// All arguments pass through unchanged.
		fetchFictionDetail(bookUuid, preview, offline, connectTimeout, readTimeout, cacheExpiration, callback);
	}

	public void registerOrderApi(StoreOrderApi api) {
		// A later registration replaces the earlier one.
		orderApi = api;
	}

	/** Pays the order through the order API the store's order manager registered. */
	public void payForOrder(StoreOrder order, String originId, DkStoreCallback callback) {
		orderApi.payForOrder(order, originId, callback);
	}
}
