package com.evlerio.reader.common.webservices.evlerio;

/**
 * An order as the store server creates it: the book, the price in cents, its state and what the
 * payment service needs to pay it.
 */
public class DkStoreOrderInfo extends DkStoreBaseInfo {
    public String mOrderUuid = "";
    public String mBookUuid = "";
    /**
     * Starts unpaid; mPrice is in cents, so 990 means 9.90.
     */
    public DkStoreOrderStatus mOrderStatus = DkStoreOrderStatus.UNPAID;
    public int mPrice = 0;
    public String mPaymentMothodName = "";
    public String mPaymentId = "";
    public String mPaymentEnvelop = "";
    public String mPaymentSenderSign = "";
    /**
     * Both start empty, not null.
     */
    public String[] mDiscountName = new String[0];
    public int[] mDiscountValue = new int[0];
}
