/*
 * One record of a recharge history page, filled from one chargeList entry.
 */
package com.xiaomi.payment.task;

public class RechargeRecordTask$Result$RechargeRecordItem {
    public String mOrderId;
    public String mType;
    public String mTypeDesc;
    public long mRecharge;
    public long mTime;
}
