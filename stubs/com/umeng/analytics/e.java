// Stand-in for a piece of the Umeng analytics SDK reached by its short name com.umeng.analytics.e:
// a(Context) gives the app key and channel.
package com.umeng.analytics;

import android.content.Context;

public class e {

    public static String[] a(Context context) {
        return new String[] {AnalyticsConfig.getAppkey(context), AnalyticsConfig.getChannel(context)};
    }
}
