package com.xiaomi.payment.task;

import com.xiaomi.payment.data.EntryData;

import java.io.Serializable;

/**
 * One guide on the wallet home: a title, a summary, an icon and where it leads.
 */
public class HomePageGridTask$Result$GuideItemType implements Serializable {
    public String mTitle;
    public String mSummary;
    public String mImageUrl;
    /**
     * Null when the guide has no entry object.
     */
    public EntryData mGuideEntryData;
}
