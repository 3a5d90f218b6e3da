/*
 * Network failure for having no connection. It forwards all four constructors to NetworkException,
 * keeps code 3 and the network summary, and changes only the identifier to "NC".
 */
package com.xiaomi.payment.exception;

public class NotConnectedException extends NetworkException {

    public NotConnectedException() {
        super();
    }

    public NotConnectedException(Throwable cause) {
        super(cause);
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
