/*
 * Holds the PayRecordItem rows parsed from one page of tradeList, in response order.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

import java.util.ArrayList;

public class PayRecordTask$Result extends BasePaymentTask$Result {
    public ArrayList mPayList = new ArrayList();
}
