package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

import java.io.Serializable;

/**
 * The server's risk check of a payment: whether it passed (mAuth) and, when it asks for more,
 * the phone the SMS code goes to or where to bind one; after paying, the balance left.
 */
public class BaseCheckRiskAndPayTask$Result extends BasePaymentTask$Result implements Serializable {
    /**
     * True unless the server sends "auth": false.
     */
    public boolean mAuth;
    public String mPhoneNum;
    public String mBindPhoneUrl;
    /**
     * 0 when the server sends none.
     */
    public long mBalance;
    public String mResult;
}
