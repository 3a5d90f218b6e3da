/*
 * Account error for a wrong password, with its own summary and identifier "PW".
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class PasswordErrorException extends AccountException {

    /**
     * Returned by getErrorCode. Its value 3 equals NetworkException's code, so callers need the
     * identifier to tell the two apart.
     */
    public static final int PASS_WORD_ERROR = 3;

    public PasswordErrorException() {
    }

    public PasswordErrorException(Throwable throwable) {
        super(throwable);
    }

    public PasswordErrorException(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public int getErrorCode() {
        return PASS_WORD_ERROR;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_password_error;
    }

    @Override
    public String getIdentifier() {
        return "PW";
    }
}
