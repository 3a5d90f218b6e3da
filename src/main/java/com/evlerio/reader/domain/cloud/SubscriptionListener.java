/*
 * Told the new subscription each time one is set, null included.
 */
package com.evlerio.reader.domain.cloud;

public interface SubscriptionListener {
    void onSubscriptionChanged(SubscriptionInfo result);
}
