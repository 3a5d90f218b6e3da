package com.xiaomi.payment.task;

import com.xiaomi.payment.data.EntryData;

import java.io.Serializable;

/**
 * One promotion on the wallet home: its banner and where it leads.
 */
public class HomePageGridTask$Result$DiscountsItemData implements Serializable {
    public String mTitle;
    public String mImageUrl;
    /**
     * Null when the promotion has no entry object.
     */
    public EntryData mDiscountsEntryData;
}
