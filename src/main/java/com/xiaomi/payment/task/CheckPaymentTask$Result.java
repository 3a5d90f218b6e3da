package com.xiaomi.payment.task;

/**
 * The checked order: what it costs and what the account has to pay it with; mOrderInfo is the
 * server's answer as sent.
 */
public class CheckPaymentTask$Result extends BaseCheckPaymentTask$Result {
    /**
     * The server's answer as text; the other fields come from the parent result.
     */
    public String mOrderInfo;
}
