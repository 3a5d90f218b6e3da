/*
 * Base network error with code 3, a network summary string and identifier "NT". Every subclass
 * here keeps code 3, and NotConnectedException also keeps the summary.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class NetworkException extends PaymentException {
    public NetworkException() {
        super();
    }

    public NetworkException(Throwable throwable) {
        super(throwable);
    }

    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    @Override
    public int getErrorCode() {
        return 3;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_network_summary;
    }

    @Override
    public String getIdentifier() {
        return "NT";
    }
}
