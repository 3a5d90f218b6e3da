package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.recharge.RechargeType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The recharge types the server offers for this process; mShowAll asks to show all of them at once.
 */
public class RechargeTypeTask$Result extends BasePaymentTask$Result implements Serializable {
    /**
     * Replaced by the parsed list on success, so it is never null after a successful parse.
     */
    public ArrayList<RechargeType> mRechargeTypes = new ArrayList<RechargeType>();
    /**
     * False when the server leaves "showAll" out.
     */
    public boolean mShowAll;
    /**
     * The type the user recharged with last time, when the server names one of these types.
     */
    public RechargeType mLastChargeType;
    /**
     * Empty, not null, when the server sends no "directPayDiscount".
     */
    public String mDirectPayDiscount;
}
