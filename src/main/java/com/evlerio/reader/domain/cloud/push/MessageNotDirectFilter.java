/*
 * Cache filter that accepts only push messages whose direct flag is false;
 * PushMessageManager.removeDirectMessages uses it to keep those messages when rewriting the cache.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.common.cache.CacheItemFilter;
import com.evlerio.reader.common.cache.QueryCondition;

class MessageNotDirectFilter implements CacheItemFilter {
    /**
     * Reads the assertion status of PushMessageManager's class, not this one.
     */
    private static final boolean $assertionsOff = (!PushMessageManager.class.desiredAssertionStatus());
    final PushMessageManager owner;

    MessageNotDirectFilter(PushMessageManager pushMessageManager) {
        this.owner = pushMessageManager;
    }

    @Override
    public boolean accept(Object obj) {
        return isNotDirect((DkCloudPushMessage) obj);
    }

    public boolean isNotDirect(DkCloudPushMessage dkCloudPushMessage) {
        return !dkCloudPushMessage.getIsDirect();
    }

    // Filtering happens in memory only; no query condition is expected to be requested.
    @Override
    public QueryCondition getQueryCondition() {
        // With assertions disabled this returns null; with them enabled any call throws
        // AssertionError.
        if ($assertionsOff) {
            return null;
        }
        throw new AssertionError();
    }
}
