/*
 * Serializable outcome of a payment check, filled field by field by BaseCheckPaymentTask from the
 * server response.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

import java.io.Serializable;

public class BaseCheckPaymentTask$Result extends BasePaymentTask$Result implements Serializable {
    public long mBalance;
    public long mGiftcardValue;
    public long mPartnerGiftcardValue;
    /**
     * Copied from the response flags, which default to true when the response omits them.
     */
    public boolean mUseGiftcard;
    public boolean mUsePartnerGiftcard;
    public String mPartnerGiftcardName;
    public String mOrderTitle;
    public long mOrderPrice;
    public String mServerMarketType;
    public String mResult;// only when error
    public String mTradeId;
}
