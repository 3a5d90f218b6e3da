/*
 * Base network failure on top of PaymentException. Its four constructors forward to the parent,
 * and it reports error code 3, the network summary string and identifier "NT". ConnectionException
 * and NotConnectedException inherit the code and summary and change only the identifier.
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
import com.norlatix.common.exception.PaymentException;
public class NetworkException extends PaymentException {

    public NetworkException() {
        super();
    }

    public NetworkException(Throwable cause) {
        super(cause);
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
