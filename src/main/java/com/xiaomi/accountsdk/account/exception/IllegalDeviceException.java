package com.xiaomi.accountsdk.account.exception;

/**
 * The account server refuses this device.
 */
public class IllegalDeviceException extends Exception {
    /**
     * Carries only a message; no address or token travels with it.
     */
    public IllegalDeviceException(String message) {
        super(message);
    }
}
