/*
 * China Mobile bill-pay request fields read from the order info, kept as strings alongside the
 * MessagePayTask result.
 */
package com.xiaomi.payment.task;

public class MobileMSGPayTask$Result extends MessagePayTask$Result {
    public String mMerchantId;
    public String mGoodsId;
    public String mOrderId;
    public String mMerDate;
    public String mAmount;
    public String mMerPriv;
    public String mExpand;
    public String mGoodsInfo;
}
