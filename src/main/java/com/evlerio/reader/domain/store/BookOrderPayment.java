/*
 * Presents a store order and its per-book prices as a PaymentOrder, exposing the payment fields
 * and summing prices. One constructor builds a placeholder order for a single book that is already
 * paid at zero price; the other wraps an existing order and a list of prices. The discount
 * accessors read parallel name and value arrays held on the order.
 */
package com.evlerio.reader.domain.store;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderStatus;
import com.evlerio.reader.domain.payment.PaymentOrder;

public class BookOrderPayment extends PaymentOrder {
	protected final DkStoreOrderInfo orderInfo;
	protected final DkStoreBookPrice[] prices;

	/**
	 * Builds an order already marked PAID with price 0 and empty identifiers, plus one zero-priced
	 * entry, so getNewPriceTotal returns 0.
	 */
	public BookOrderPayment(String bookUuid) {
		this.orderInfo = new DkStoreOrderInfo();
		this.orderInfo.mPaymentMothodName = "dummy";
		this.orderInfo.mOrderUuid = "";
		this.orderInfo.mBookUuid = bookUuid;
		this.orderInfo.mOrderStatus = DkStoreOrderStatus.PAID;
		this.orderInfo.mPrice = 0;
		this.orderInfo.mPaymentEnvelop = "";
		this.orderInfo.mPaymentId = "";
		this.orderInfo.mPaymentSenderSign = "";
		DkStoreBookPrice price = new DkStoreBookPrice();
		price.mNewPrice = 0;
		price.mPrice = 0;
		this.prices = new DkStoreBookPrice[]{price};
	}

	/**
	 * The prices array is kept as given; if no prices are passed it is empty and the new price
	 * total is 0.
	 */
	public BookOrderPayment(DkStoreOrderInfo info, DkStoreBookPrice... price) {
		this.orderInfo = info;
		this.prices = price;
	}

	public int getPrice() {
		return this.orderInfo.mPrice;
	}

	/**
	 * Adds mNewPrice over every price entry; entries of 300 and 450 give 750. The order's own
	 * mPrice, returned by getPrice, is not part of this sum.
	 */
	public int getNewPriceTotal() {
		int total = 0;
		for (DkStoreBookPrice price : this.prices) {
			total += price.mNewPrice;
		}
		return total;
	}

	public boolean isBookUuidEmpty() {
		return TextUtils.isEmpty(this.orderInfo.mBookUuid);
	}

	public DkStoreBookPrice[] getPrices() {
		return this.prices;
	}

	/**
	 * Discount names and values are parallel arrays on the order; any index passed to the two
	 * getters below must be below this count.
	 */
	public int getDiscountCount() {
		return this.orderInfo.mDiscountName.length;
	}

	public String getDiscountName(int index) {
		return this.orderInfo.mDiscountName[index];
	}

	public float getDiscountValue(int index) {
		return this.orderInfo.mDiscountValue[index];
	}

	@Override
	public String getPaymentId() {
		return this.orderInfo.mPaymentId;
	}

	@Override
	public String getPaymentEnvelop() {
		return this.orderInfo.mPaymentEnvelop;
	}

	@Override
	public String getPaymentSenderSign() {
		return this.orderInfo.mPaymentSenderSign;
	}

	@Override
	public String getPaymentMethodName() {
		return this.orderInfo.mPaymentMothodName;
	}
}
