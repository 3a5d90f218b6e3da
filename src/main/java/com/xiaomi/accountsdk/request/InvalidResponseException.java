package com.xiaomi.accountsdk.request;

/**
 * The SDK's name for braneto.net.exception.InvalidResponseException, so a catch of either type takes both.
 */
public class InvalidResponseException extends braneto.net.exception.InvalidResponseException {
    /**
     * SecureRequest throws this in place of an access-denied or authentication failure.
     */
    public InvalidResponseException(String detailMessage) {
        super(detailMessage);
    }
}
