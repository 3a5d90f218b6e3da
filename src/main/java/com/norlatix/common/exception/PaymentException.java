package com.norlatix.common.exception;

import com.norlatix.common.R;

/**
 * Base of every wallet error: a local error code, the string shown to the user and a short
 * identifier that tells the kind of error in messages (e.g. "[CN-NT]").
 */
public class PaymentException extends Exception {

    public PaymentException() {
    }

    public PaymentException(String detailMessage) {
        super(detailMessage);
    }

    public PaymentException(Throwable throwable) {
        super(throwable);
    }

    public PaymentException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Subclasses override these three; 1 and "PE" belong to the base class.
     */
    public int getErrorCode() {
        return 1;
    }

    public int getErrorSummaryRes() {
        return R.string.mibi_error_server_summary;
    }

    public String getIdentifier() {
        return "PE";
    }

    /**
     * The identifiers of this error and of the payment errors it wraps, outermost first.
     */
    public String getFullIdentifier() {
        // Causes that are not payment errors add nothing but are walked through. An outer "X"
        // around an IOException around a "Y" gives "X-Y".
        StringBuilder sb = new StringBuilder(getIdentifier());
        Throwable cause = getCause();
        while (cause != null) {
            if (cause instanceof PaymentException) {
                sb.append('-').append(((PaymentException) cause).getIdentifier());
            }
            cause = cause.getCause();
        }
        return sb.toString();
    }
}
