package com.xiaomi.accountsdk.account.exception;

/**
 * The token of the request has expired.
 */
public class TokenExpiredException extends Exception {
    /**
     * Carries only the message; no new token comes with it.
     */
    public TokenExpiredException(String message) {
        super(message);
    }
}
