/*
 * Recharge status answer: the charge status, amount, balance, and an optional hint and banner with
 * their entries.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.data.EntryData;

public class BaseQueryTask$Result extends BasePaymentTask$Result {
    public String mChargeStatus;
    public long mRechargeFee;
    public long mBalance;
    public String mHint;
    public EntryData mHintEntryData;
    public String mHintUrl;
    /**
     * True only when both the banner picture and the banner entry were present.
     */
    public boolean mHasBanner;
    public String mBannerPicUrl;
    public EntryData mBannerEntryData;
}
