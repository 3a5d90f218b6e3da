/*
 * Norlatix recharge order result: the SDK's order info and the charge order id.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class NorlatixTask$Result extends BasePaymentTask$Result {
    public String mOrderInfo;
    public String mChargeOrderId;
}
