/*
 * Base account error with code 5, an authentication summary string and identifier "AT". Subclasses
 * that do not override getIdentifier, such as AccountThrottingException, also report "AT".
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class AccountException extends PaymentException {

    public AccountException() {
    }

    public AccountException(Throwable throwable) {
        super(throwable);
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
