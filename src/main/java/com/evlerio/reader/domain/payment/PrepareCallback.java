package com.evlerio.reader.domain.payment;

/** A payment method is ready: with what it needs to pay, and for instant methods the balance it can use. */
public interface PrepareCallback {
    void onPrepared(String data);

    /**
     * amount is the balance an instant method can spend.
     */
    void onPreparedWithAmount(float amount, String data);
}
