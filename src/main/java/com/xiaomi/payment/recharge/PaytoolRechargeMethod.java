/*
 * Holds a paytool channel's money bounds, preset amounts and warning value, along with mibi
 * counterparts that each parser here sets equal to the money values.
 */
package com.xiaomi.payment.recharge;

import java.util.ArrayList;

public class PaytoolRechargeMethod extends RechargeMethod {
    public long mMaxMibiValue;
    public long mMaxMoneyValue;
    public ArrayList mMibiValues = new ArrayList();
    public long mMinMibiValue;
    public long mMinMoneyValue;
    public ArrayList mMoneyValues = new ArrayList();
    public long mWarnMibiValue;
    public long mWarnValue;
}
