package com.xiaomi.accountsdk.activate;

/**
 * The SDK's name for braneto.net.exception.OperationCancelledException, so a catch of either type takes both.
 */
public class OperationCancelledException extends braneto.net.exception.OperationCancelledException {
    /**
     * Passes the message straight to the base class, with no code or cause.
     */
    public OperationCancelledException(String message) {
        super(message);
    }
}
