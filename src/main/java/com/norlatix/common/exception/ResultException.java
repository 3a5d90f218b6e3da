/*
 * Error with code 6 and the server summary string, like ServerException and
 * ServiceTokenExpiredException; only its identifier "RT" distinguishes it. The constructors take a
 * message, a cause or both, and there is no no-argument form.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class ResultException extends PaymentException {
    public ResultException(Throwable throwable) {
        super(throwable);
    }

    public ResultException(String detailMessage) {
        super(detailMessage);
    }

    public ResultException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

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
