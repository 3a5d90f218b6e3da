/*
 * Wraps a DkTaskInfo as a cloud item and derives task state from its type code. Types 0 and 4 can
 * be marked finished locally, type 2 is a lottery that never reports finished, and type 3 counts
 * as special only when a claim URL is present. Type 4 compares accumulated reading time against a
 * trigger. That time is held only in this object and fed by setTotalTime or addTime.
 */
package com.evlerio.reader.domain.cloud.push;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.evlerio.DkTaskInfo;
import com.evlerio.reader.domain.cloud.DkCloudItem;
import com.evlerio.reader.domain.cloud.DkCloudJsonItem;

public class DkCloudTask extends DkCloudJsonItem {
    private final DkTaskInfo mTaskInfo;
    private long mTotalTime;

    public DkCloudTask(DkTaskInfo taskInfo) {
        super(0L);
        mTaskInfo = taskInfo;
    }

    @Override
    public String getCloudId() {
        return mTaskInfo.mTaskId;
    }

    @Override
    protected DkCloudItem merge(DkCloudItem cloudItem) {
        assert (false);
        return null;
    }

    public String getTitle() {
        return mTaskInfo.mName;
    }

    public String getDescription() {
        return mTaskInfo.mAward;
    }

    public String getDescriptionUrl() {
        return mTaskInfo.mUrl;
    }

    public String getIconUrl() {
        return mTaskInfo.mIconUrl;
    }

    public boolean getIsFinish() {
        boolean bRet = true;
        // Timed tasks finish only once the total strictly exceeds the trigger, so a trigger of 600
        // with a total of 600 is still unfinished.
        if (getIsTime()) {
            if (mTotalTime > getTriggerTime()) {
                bRet = true;
            } else {
                bRet = false;
            }
        } else if (mTaskInfo.mType != 2) {
            // status 1 marks a finished task
            if (mTaskInfo.mStatus == 1) {
                bRet = true;
            } else {
                bRet = false;
            }
        } else {
            bRet = false;
        }
        return bRet;
    }

    public boolean getIsLocal() {
        return mTaskInfo.mType == 0;
    }

    public void markTaskFinish() {
        // Only local (0) and timed (4) tasks get their status changed; other types are left as
        // they are.
        if (mTaskInfo.mType == 0 || mTaskInfo.mType == 4) {
            mTaskInfo.mStatus = 1;
        }
    }

    public boolean getIsLottery() {
        return mTaskInfo.mType == 2;
    }

    public boolean getIsSpecial() {
        return mTaskInfo.mType == 3 && !TextUtils.isEmpty(mTaskInfo.mClaimUrl);
    }

    public String getClaimUrl() {
        return mTaskInfo.mClaimUrl;
    }

    public boolean getIsTime() {
        return mTaskInfo.mType == 4;
    }

    public long getTriggerTime() {
        return mTaskInfo.mReadTime;
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    public void setTotalTime(long totalTime) {
        mTotalTime = totalTime;
    }

    public boolean addTime(long time) {
        // Returns true only on the call that reaches the trigger. With a trigger of 600 and a
        // total of 550, adding 100 returns true, and any later add returns false.
        boolean bNeedCommitTask = mTotalTime < getTriggerTime() && mTotalTime + time >= getTriggerTime();
        mTotalTime += time;
        return bNeedCommitTask;
    }
}
