/*
 * Outside pay tool order result: charge order id, plus app order info or a web URL.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class PaytoolTask$Result extends BasePaymentTask$Result {
    public String mChargeOrderId;
    public String mOrderInfo;
    public String mUrl;
}
