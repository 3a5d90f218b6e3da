// Stand-in for the system analytics tracker com.xiaomi.miui.analyticstracker.AnalyticsTracker:
// records sessions and the events tracked in them (there is no analytics server).
package com.xiaomi.miui.analyticstracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsTracker {
    private static final AnalyticsTracker sInstance = new AnalyticsTracker();
    private final ArrayList<String> mEvents = new ArrayList<String>();
    private boolean mInSession;

    public static AnalyticsTracker getInstance() {
        return sInstance;
    }

    public synchronized void startSession(Context context) {
        mInSession = true;
    }

    public synchronized void endSession() {
        mInSession = false;
    }

    public synchronized void trackEvent(String event) {
        mEvents.add(event);
    }

    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<String>(mEvents);
    }
}
