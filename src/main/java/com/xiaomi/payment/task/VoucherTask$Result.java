/*
 * Charge order id and Mibi denomination set by VoucherTask, plus an error description.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class VoucherTask$Result extends BasePaymentTask$Result {
    public String mChargeOrderId;

    public long mDenominationMibi;

    public String mErrorDesc;
}
