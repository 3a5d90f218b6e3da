// Stand-in for a class of the analytics SDK that u.analytics builds on: extra usage facts (none are kept here).
package u.analytics;

import android.content.Context;

public class ExtraInfoProvider {
    public static UsageInfo getUsageInfo(Context context) {
        return new UsageInfo();
    }
}
