/*
 * Error with code 6 and the server summary, told apart only by identifier "ST". It has just the
 * implicit no-argument constructor.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class ServiceTokenExpiredException extends PaymentException {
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
        return "ST";
    }
}
