package com.xiaomi.payment.recharge;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One kind of recharge the server offers (a channel group such as "ALIPAY" or "MIBI"), with the
 * recharge methods of its channels.
 */
public class RechargeType implements Serializable {
    public String mType;
    public String mTitle;
    public String mTitleHint;
    public String mKey;
    public String mIcon;
    public boolean mFavorite;
    public String mCurrencyUnit;
    /**
     * Stays -1 until a local icon resource is set.
     */
    public int mLocalIconRes = -1;
    /**
     * Starts empty, never null.
     */
    public ArrayList<RechargeMethod> mRechargeMethods = new ArrayList<RechargeMethod>();
}
