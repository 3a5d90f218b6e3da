/*
 * PayPal recharge order result: the payment page URL and its return path.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class PaypalTask$Result extends BasePaymentTask$Result {
    public String mUrl;
    public String mReturnUrlPath;
}
