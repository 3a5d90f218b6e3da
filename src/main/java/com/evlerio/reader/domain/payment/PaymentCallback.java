/*
 * Callback for a payment outcome: success with data, failure with a code and message, or an error
 * with no details.
 */
package com.evlerio.reader.domain.payment;

public interface PaymentCallback {
    void onSuccess(String data);

    void onFailure(int code, String msg);

    void onError();
}
