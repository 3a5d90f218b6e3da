/*
 * Device error that extends PaymentException directly rather than AccountException, yet returns
 * the same code 5. Its summary string and identifier "ID" set it apart.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class IllegalDeviceException extends PaymentException {

    public IllegalDeviceException() {
    }

    public IllegalDeviceException(Throwable throwable) {
        super(throwable);
    }

    public IllegalDeviceException(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public int getErrorCode() {
        return 5;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_invalid_device;
    }

    @Override
    public String getIdentifier() {
        return "ID";
    }
}
