package com.xiaomi.accountsdk.account.exception;

/**
 * The account server restricts this user.
 */
public class UserRestrictedException extends Exception {
    /**
     * Carries only the message given by the thrower.
     */
    public UserRestrictedException(String message) {
        super(message);
    }
}
