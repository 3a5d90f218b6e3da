package com.xiaomi.accountsdk.activate;

/**
 * The SDK's name for braneto.net.exception.CloudServiceFailureException, so a catch of either type takes both.
 */
public class CloudServiceFailureException extends braneto.net.exception.CloudServiceFailureException {
    public CloudServiceFailureException(String detailMessage, int errorCode) {
        // The message travels as a wrapped Exception, since the base constructor takes a Throwable
        // and a code.
        super(new Exception(detailMessage), errorCode);
    }
}
