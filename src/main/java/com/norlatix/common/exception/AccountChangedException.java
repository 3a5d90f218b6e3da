/*
 * Account error with code 10, its own summary and identifier "AC". It has only the implicit
 * no-argument constructor.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class AccountChangedException extends AccountException {

    @Override
    public int getErrorCode() {
        return 10;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_account_changed_summary;
    }

    @Override
    public String getIdentifier() {
        return "AC";
    }
}
