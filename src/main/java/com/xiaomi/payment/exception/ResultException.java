/*
 * Failure for a server result that could not be used. It forwards a cause, a message or both to
 * PaymentException, and reports code 6, the server summary string and identifier "RT".
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
import com.norlatix.common.exception.PaymentException;
public class ResultException extends PaymentException {

    public ResultException(Throwable cause) {
        super(cause);
    }

    public ResultException(String detailMessage) {
        super(detailMessage);
    }

    public ResultException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * ServerException and ServiceTokenExpiredException return the same code and summary, so only
     * the identifier tells them apart.
     */
    @Override
    public int getErrorCode() {
        return 6;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_server_summary;
    }

    @Override
    public String getIdentifier() {
        return "RT";
    }

}
