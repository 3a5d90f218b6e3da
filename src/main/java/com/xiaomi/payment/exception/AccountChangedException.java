/*
 * Account-changed failure: narrows the generic account error by reporting error code 10, the
 * account-changed summary string and identifier "AC".
 */
package com.xiaomi.payment.exception;


import com.xiaomi.payment.R;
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
