package com.xiaomi.passport.exception;

/**
 * The passport UI's name for the account SDK's IllegalDeviceException, so either catch takes it.
 */
public class IllegalDeviceException extends com.xiaomi.accountsdk.account.exception.IllegalDeviceException {
    public IllegalDeviceException(String message) {
        super(message);
    }
}
