// Stand-in for the Xiaomi analytics SDK's com.xiaomi.analytics.Analytics: one recording tracker per
// name.
package com.xiaomi.analytics;

import android.content.Context;

import java.util.HashMap;

public class Analytics {
    private static Analytics sInstance;
    private final HashMap<String, Tracker> mTrackers = new HashMap<String, Tracker>();

    private Analytics() {
    }

    public static synchronized Analytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Analytics();
        }
        return sInstance;
    }

    public synchronized Tracker getTracker(String name) {
        Tracker tracker = mTrackers.get(name);
        if (tracker == null) {
            tracker = new Tracker(name);
            mTrackers.put(name, tracker);
        }
        return tracker;
    }
}
