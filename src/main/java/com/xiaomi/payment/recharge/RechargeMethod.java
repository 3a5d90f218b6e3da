/*
 * Serializable base for parsed channel data, holding the fields common to every channel: channel,
 * name, title, discount, and content hint text, link and entry data.
 */
package com.xiaomi.payment.recharge;

import com.xiaomi.payment.data.EntryData;

import java.io.Serializable;

public class RechargeMethod implements Serializable {
    public String mChannel = null;
    public String mContentHint = null;
    public String mContentHintTitle = null;
    public String mContentHintUrl = null;
    public EntryData mContentHintEntryData = null;
    public String mDiscountDesc = null;
    public double mDiscountRate;
    public String mName = null;
    public String mTitle = null;
}
