/*
 * Result of AddBankCardTask: the charge order id, and the card with its server-assigned id filled
 * in.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.model.BankCard;

public class AddBankCardTask$Result extends BasePaymentTask$Result {
    public BankCard mBankCard;
    public String mChargeOrderId;
}
