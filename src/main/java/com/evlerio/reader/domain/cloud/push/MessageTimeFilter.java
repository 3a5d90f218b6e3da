/*
 * Cache filter used by PushMessageManager.getMessagesReceivedBefore to select push messages
 * received strictly before a cutoff time in milliseconds.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.common.cache.CacheItemFilter;
import com.evlerio.reader.common.cache.QueryCondition;

class MessageTimeFilter implements CacheItemFilter {
    private static final boolean $assertionsOff = (!PushMessageManager.class.desiredAssertionStatus());
    final PushMessageManager owner;
    final long latestTime;

    MessageTimeFilter(PushMessageManager pushMessageManager, long j) {
        this.owner = pushMessageManager;
        this.latestTime = j;
    }

    @Override
    public boolean accept(Object obj) {
        return isBeforeCutoff((DkCloudPushMessage) obj);
    }

    public boolean isBeforeCutoff(DkCloudPushMessage dkCloudPushMessage) {
        // A cutoff of 0 accepts every message; otherwise the comparison is strict, so with
        // latestTime 1000 a message received at 999 passes and one at 1000 does not.
        return this.latestTime == 0 || dkCloudPushMessage.getReceivedDate().getTime() < this.latestTime;
    }

    // Filtering happens in memory only; no query condition is expected to be requested.
    @Override
    public QueryCondition getQueryCondition() {
        if ($assertionsOff) {
            return null;
        }
        throw new AssertionError();
    }
}
