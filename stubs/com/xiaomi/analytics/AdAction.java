// Stand-in for the Xiaomi analytics SDK's com.xiaomi.analytics.AdAction: one ad event with its
// parameters and the monitor addresses to report it to.
package com.xiaomi.analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdAction {
    private final String mAction;
    private final LinkedHashMap<String, Object> mParams = new LinkedHashMap<String, Object>();
    private final ArrayList<String> mMonitors = new ArrayList<String>();

    AdAction(String action) {
        mAction = action;
    }

    public AdAction addParam(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public AdAction addParam(String key, long value) {
        mParams.put(key, value);
        return this;
    }

    public AdAction addAdMonitor(List<String> urls) {
        mMonitors.addAll(urls);
        return this;
    }

    public String getAction() {
        return mAction;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public List<String> getAdMonitors() {
        return mMonitors;
    }
}
