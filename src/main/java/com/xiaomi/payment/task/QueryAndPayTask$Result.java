/*
 * Result of polling a recharge-then-pay: the pay status, the fee, the server's result, an image
 * and the entry data.
 */
package com.xiaomi.payment.task;

import com.xiaomi.payment.data.EntryData;

public class QueryAndPayTask$Result extends BaseQueryTask$Result {
    public int mPayStatus;
    public long mPayFee;
    public String mResult;
    public String mImageUrl;
    public EntryData mEntryData;
}
