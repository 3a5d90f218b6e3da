package com.norlatix.common.base;

/**
 * The billing server's answer: its error code (200 when it succeeded) and description.
 */
public class BasePaymentTask$Result extends BaseErrorHandleTask$Result {
    public int mErrorCode;
    /**
     * Set from the reply's errDesc, or empty when the reply has none.
     */
    public String mErrorDesc = "";
}
