package com.evlerio.reader.domain.payment;

/**
 * An order as the payment methods see it. Its parts have two names each (getEnvelope and getPaymentEnvelop, ...):
 * a subclass gives one, and the other reads it.
 */
public abstract class PaymentOrder {
    public abstract String getPaymentId();

    /**
     * A subclass must override one method of each pair; if it overrides neither, the two call each
     * other without end.
     */
    public String getEnvelope() {
        return getPaymentEnvelop();
    }

    public String getPaymentEnvelop() {
        return getEnvelope();
    }

    public String getSenderSign() {
        return getPaymentSenderSign();
    }

    public String getPaymentSenderSign() {
        return getSenderSign();
    }

    public String getMethod() {
        return getPaymentMethodName();
    }

    public String getPaymentMethodName() {
        return getMethod();
    }
}
