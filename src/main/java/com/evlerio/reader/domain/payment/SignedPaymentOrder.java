/*
 * Payment order built from a JSON payload. The envelope, payment id and sender signature are read
 * once and kept, and the method name is given by the caller.
 */
package com.evlerio.reader.domain.payment;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

// Payment order read from a JSON payload whose fields are URL-encoded.
public class SignedPaymentOrder extends PaymentOrder {
    private final String envelope;
    private final String paymentId;
    private final String senderSign;
    private final String method;

    public SignedPaymentOrder(String payload, String method) throws JSONException {
        JSONObject jsonObject = new JSONObject(payload);
        // optString yields an empty string for a missing key. The one-argument decode uses the
        // platform's default charset, so "a%3D1%26b%3D2" becomes "a=1&b=2" and a "+" becomes a
        // space.
        envelope = URLDecoder.decode(jsonObject.optString("payment_envelope"));
        paymentId = URLDecoder.decode(jsonObject.optString("payment_id"));
        senderSign = URLDecoder.decode(jsonObject.optString("payment_sender_sign"));
        this.method = method;
    }

    /**
     * Returns null instead of throwing when the payload is not valid JSON or decoding fails, so
     * callers must check for null.
     */
    public static SignedPaymentOrder create(String payload, String method) {
        SignedPaymentOrder order = null;

        try {
            order = new SignedPaymentOrder(payload, method);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return order;
    }

    @Override
    public String getPaymentId() {
        return paymentId;
    }

    @Override
    public String getEnvelope() {
        return envelope;
    }

    @Override
    public String getSenderSign() {
        return senderSign;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
