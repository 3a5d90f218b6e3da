/*
 * Generic account or authentication failure built on PaymentException. Its three constructors pass
 * straight to the parent, and its overrides report error code 5, the auth summary string and
 * identifier "AT".
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
import com.norlatix.common.exception.PaymentException;
public class AccountException extends PaymentException {

    public AccountException() {
        super();
    }

    public AccountException(Throwable cause) {
        super(cause);
    }

    public AccountException(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public int getErrorCode() {
        return 5;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_auth_summary;
    }

    @Override
    public String getIdentifier() {
        return "AT";
    }

}
