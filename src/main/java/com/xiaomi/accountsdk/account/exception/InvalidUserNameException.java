package com.xiaomi.accountsdk.account.exception;

/**
 * The account server knows no such user name.
 */
public class InvalidUserNameException extends Exception {
    /**
     * Carries only the message given by the thrower.
     */
    public InvalidUserNameException(String message) {
        super(message);
    }
}
