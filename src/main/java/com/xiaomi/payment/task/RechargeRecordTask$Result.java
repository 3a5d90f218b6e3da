/*
 * Result of a recharge history query; its list starts empty and gets one item per parsed
 * chargeList entry, in server order.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

import java.util.ArrayList;

public class RechargeRecordTask$Result extends BasePaymentTask$Result {
    public ArrayList<RechargeRecordTask$Result$RechargeRecordItem> mRechargeList =
            new ArrayList<RechargeRecordTask$Result$RechargeRecordItem>();
}
