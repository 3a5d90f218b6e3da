package com.xiaomi.payment.task;

/**
 * A guest's payment: the order's fee and the recharge types it can be paid with.
 */
public class StartNoAccountPaymentTask$Result extends RechargeTypeTask$Result {
    /**
     * Required: a success without "orderFee" fails.
     */
    public long mOrderFee;
    /**
     * Empty, not null, when the server sends no title.
     */
    public String mOrderTitle;
    /**
     * The server's own result, set only when it refused.
     */
    public String mResult;
}
