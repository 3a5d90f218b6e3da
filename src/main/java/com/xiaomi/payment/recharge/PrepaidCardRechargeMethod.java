package com.xiaomi.payment.recharge;

import java.util.ArrayList;

/**
 * Recharge with a prepaid phone card: the carriers whose cards are taken, in display order.
 */
public class PrepaidCardRechargeMethod extends RechargeMethod {
    /**
     * Starts empty, never null.
     */
    public ArrayList<PrepaidCardRechargeMethod$CarrierInfo> mCarrierInfos =
            new ArrayList<PrepaidCardRechargeMethod$CarrierInfo>();
}
