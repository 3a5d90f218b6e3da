/*
 * Receives a payment's outcome: the method, the order, and the result or failure text.
 */
package com.evlerio.reader.domain.payment;

public interface PayCallback {
    void onPaySuccess(PaymentMethod method, PaymentOrder payment, String data);

    void onPayFailure(PaymentMethod method, PaymentOrder payment, String data);
}
