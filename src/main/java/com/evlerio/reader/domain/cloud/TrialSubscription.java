package com.evlerio.reader.domain.cloud;

/**
 * A trial subscription: shown without the shopping-cart dot.
 */
public class TrialSubscription extends SubscriptionInfo {
    /**
     * No fields of its own; the type alone marks a trial.
     */
    public TrialSubscription(String id, long endTime) {
        super(id, endTime);
    }
}
