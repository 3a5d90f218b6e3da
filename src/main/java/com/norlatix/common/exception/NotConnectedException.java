/*
 * Network error that inherits code 3 and the network summary from NetworkException and differs
 * only by identifier "NC"; its constructors pass straight through.
 */
package com.norlatix.common.exception;

public class NotConnectedException extends NetworkException {

    public NotConnectedException() {
    }

    public NotConnectedException(Throwable throwable) {
        super(throwable);
    }

    public NotConnectedException(String detailMessage) {
        super(detailMessage);
    }

    public NotConnectedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    @Override
    public String getIdentifier() {
        return "NC";
    }
}
