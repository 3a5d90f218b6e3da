package com.xiaomi.accountsdk.account.exception;

/**
 * The account server refuses a parameter of the request.
 */
public class InvalidParameterException extends Exception {
    /**
     * Carries only the message; which parameter failed is not kept separately.
     */
    public InvalidParameterException(String message) {
        super(message);
    }
}
