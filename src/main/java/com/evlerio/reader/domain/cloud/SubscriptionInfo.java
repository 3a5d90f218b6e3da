package com.evlerio.reader.domain.cloud;

/**
 * A subscription of the signed-in account: the plan's id and when it ends.
 */
public class SubscriptionInfo {
    /**
     * Both fields are final, so a changed plan means a new object.
     */
    public final String id;
    public final long endTime;

    public SubscriptionInfo(String id, long endTime) {
        this.id = id;
        this.endTime = endTime;
    }
}
