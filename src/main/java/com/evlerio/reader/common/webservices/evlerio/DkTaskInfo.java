/*
 * Plain data holder for a task record, adding award, URLs, counts, read time, status and type to
 * store item info.
 */
package com.evlerio.reader.common.webservices.evlerio;

public class DkTaskInfo extends DkStoreItemInfo {
    public String mAward;
    public String mClaimUrl;
    public int mCount;
    public String mIconUrl;
    public String mName;
    public long mReadTime;
    public int mStatus;
    public String mTaskId;
    public int mType;
    public String mUrl;
}
