package com.xiaomi.accountsdk.request;

/**
 * The SDK's name for braneto.net.exception.AuthenticationFailureException, so a catch of either type takes both.
 */
public class AuthenticationFailureException extends braneto.net.exception.AuthenticationFailureException {
    /**
     * Only a message. SimpleRequest throws this on an HTTP 401.
     */
    public AuthenticationFailureException(String detailMessage) {
        super(detailMessage);
    }
}
