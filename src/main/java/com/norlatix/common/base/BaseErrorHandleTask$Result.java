package com.norlatix.common.base;

import com.norlatix.common.exception.PaymentException;

/**
 * A task's outcome: mError is set when the work failed.
 */
public class BaseErrorHandleTask$Result {
    /**
     * Null on success.
     */
    public PaymentException mError;
}
