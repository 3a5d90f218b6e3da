// Stand-in for the Xiaomi analytics SDK's com.xiaomi.analytics.Tracker: records the actions it is
// given (there is no analytics server to send them to).
package com.xiaomi.analytics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final String mName;
    private final ArrayList<AdAction> mActions = new ArrayList<AdAction>();

    Tracker(String name) {
        mName = name;
    }

    public synchronized void track(AdAction action) {
        mActions.add(action);
    }

    public synchronized List<AdAction> getTrackedActions() {
        return new ArrayList<AdAction>(mActions);
    }
}
