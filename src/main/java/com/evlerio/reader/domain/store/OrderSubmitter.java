package com.evlerio.reader.domain.store;

public interface OrderSubmitter {
	/**
	 * Submits the order under the given account name and reports through callback.
	 */
	public void submitOrder(
			BookOrderPayment orderInfo,
			String accountName,
			DkStoreCallback callback);
}
