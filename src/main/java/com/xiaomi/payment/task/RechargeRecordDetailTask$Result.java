/*
 * Details of one recharge from RechargeRecordDetailTask; chargeType is kept as the raw string, and
 * the fee and time as raw longs.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class RechargeRecordDetailTask$Result extends BasePaymentTask$Result {
    public long mChargeFee;
    public String mChargeId;
    public long mChargeTime;
    public String mChargeType;
    public String mChargeUser;
    public String mPayUser;
}
