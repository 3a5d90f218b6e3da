/*
 * Bank-call recharge data: value and length bounds, plus a list that the parser fills with Long
 * values.
 */
package com.xiaomi.payment.recharge;

import java.util.ArrayList;

public class BankCallPayRechargeMethod extends RechargeMethod {
    public long mMaxLen;
    public long mMaxValue;
    public long mMinLen;
    public long mMinValue;
    public ArrayList mValues = new ArrayList();
}
