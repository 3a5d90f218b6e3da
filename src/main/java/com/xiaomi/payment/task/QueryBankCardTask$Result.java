/*
 * Bank name and card type, either 1 or 2, from QueryBankCardTask.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class QueryBankCardTask$Result extends BasePaymentTask$Result {
    public String mBankName;
    public int mCardType;
}
