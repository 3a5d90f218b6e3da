// Stand-in for the Xiaomi analytics SDK's com.xiaomi.analytics.Actions: makes actions.
package com.xiaomi.analytics;

public class Actions {

    public static AdAction newAdAction(String action) {
        return new AdAction(action);
    }
}
