package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

/**
 * The wallet home's header: the balance in fen, whether the account is frozen, and the gift cards.
 */
public class MiliCenterTask$Result extends BasePaymentTask$Result {
    /**
     * Only mBalance is required; the others default to false or 0 when absent.
     */
    public long mBalance;
    public boolean mFrozen;
    public long mGiftcardValue;
    public int mGiftcardAvailableNum;
}
