// Stand-in for a class of the analytics SDK that u.analytics builds on: the id of the running session, if any.
package u.analytics;

import android.content.Context;

public class ContextUtils {
    public static String getSessionId(Context context) {
        SessionInfo info = SessionManager2.getInstance(context).getSessionInfo();
        return info == null ? null : info.getId();
    }
}
