package com.xiaomi.payment.recharge;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One carrier's cards: the card values it sells and the card number / password lengths it uses.
 * Carriers sort by their order number.
 */
public class PrepaidCardRechargeMethod$CarrierInfo
        implements Serializable, Comparable<PrepaidCardRechargeMethod$CarrierInfo> {
    public String mName;
    public String mTitle;
    public int mOrder;
    public boolean mIsDefault;
    public ArrayList<Long> mMoneyValues = new ArrayList<Long>();
    public ArrayList<PrepaidCardRechargeMethod$CardPwdLen> mCardPwdLens =
            new ArrayList<PrepaidCardRechargeMethod$CardPwdLen>();

    @Override
    public int compareTo(PrepaidCardRechargeMethod$CarrierInfo other) {
        // A lower mOrder sorts first. Equal orders compare equal, so a stable sort keeps them in
        // list order.
        return Integer.compare(mOrder, other.mOrder);
    }
}
