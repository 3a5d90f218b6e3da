/*
 * One row of the pay record list, filled by PayRecordTask from a tradeList entry.
 */
package com.xiaomi.payment.task;

public class PayRecordTask$Result$PayRecordItem {
    public String mOrderId;
    public long mPayFee;
    public String mPayTitle;
    public long mTime;
}
