package com.xiaomi.payment.recharge;

import java.io.Serializable;

/**
 * A card number length and the password length that goes with it.
 */
public class PrepaidCardRechargeMethod$CardPwdLen implements Serializable {
    /**
     * A card number of mCardLen goes with a password of mPwdLen.
     */
    public int mCardLen;
    public int mPwdLen;
}
