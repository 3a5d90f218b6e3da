package com.xiaomi.accountsdk.account.exception;

/**
 * The step-2 verification code is wrong.
 */
public class InvalidStep2codeException extends Exception {
    /**
     * Carries only a message; unlike NeedVerificationException, it brings no step-1 token.
     */
    public InvalidStep2codeException(String message) {
        super(message);
    }
}
