/*
 * Carries the charge order id parsed from the server response.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class TyUnicomRegetSmsCodeTask$Result extends BasePaymentTask$Result {

    public String mChargeOrderId;

}
