/*
 * Overrides only the code (15) and the summary, so getIdentifier still returns "AT" from
 * AccountException.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class AccountThrottingException extends AccountException {

    @Override
    public int getErrorCode() {
        return 15;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_account_throtting;
    }
}
