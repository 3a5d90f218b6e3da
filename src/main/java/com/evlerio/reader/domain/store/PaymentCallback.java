package com.evlerio.reader.domain.store;

public interface PaymentCallback {
	/**
	 * Receives the order built for a payment.
	 */
	public void onOrder(BookOrderPayment orderInfo);

	public void onError(String error);
}
