package com.evlerio.reader.domain.store;

/** A paid store order that the store server has not verified yet. */
public class StorePaymentOrder {
    /**
     * All fields are final; a changed order needs a new object.
     */
    public final long id;
    public final String accountId;
    public final String orderUuid;
    public final String paymentId;
    public final String method;
    public final String data;

    public StorePaymentOrder(long id, String accountId, String orderUuid, String paymentId, String method, String data) {
        this.id = id;
        this.accountId = accountId;
        this.orderUuid = orderUuid;
        this.paymentId = paymentId;
        this.method = method;
        this.data = data;
    }
}
