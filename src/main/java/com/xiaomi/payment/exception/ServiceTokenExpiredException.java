/*
 * Expired service token failure with only a no-argument constructor. It reports code 6, identifier
 * "ST" and the same summary string as server errors.
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
import com.norlatix.common.exception.PaymentException;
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
