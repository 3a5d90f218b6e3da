package com.xiaomi.passport.utils;

import com.xiaomi.miui.analyticstracker.AnalyticsTracker;

/**
 * Hands a usage event of the sign-up screens to the tracker, when there is one.
 */
public class AnalyticsHelper {
    /**
     * A null tracker means the event is dropped without error.
     */
    public static void trackEvent(AnalyticsTracker tracker, String event) {
        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }
}
