/*
 * Carries the charge order id returned by BankCallIdCardTask.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class BankCallIdCardTask$Result extends BasePaymentTask$Result {
    public String mChargeOrderId;
}
