/*
 * Holds message-pay channel data: the mibi and money values, plus every denomination kept three
 * ways, as records, as a list of mibi amounts and as a map from amount to payId.
 */
package com.xiaomi.payment.recharge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MsgPayRechargeMethod extends RechargeMethod {
    public ArrayList mDenominationMibiList = new ArrayList();
    public ArrayList mInfos = new ArrayList();
    public int mMibi;
    public int mMoney;
    public Map mPayIdMap = new HashMap();
}
