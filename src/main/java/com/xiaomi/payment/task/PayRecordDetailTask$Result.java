/*
 * Details of one trade from PayRecordDetailTask; the fee and time are copied as raw longs with no
 * unit conversion.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class PayRecordDetailTask$Result extends BasePaymentTask$Result {
    public long mConsumeFee;
    public long mConsumeTime;
    public String mOrderDesc;
    public String mPayUser;
    public String mTradeId;
    public String mTradeUser;
}
