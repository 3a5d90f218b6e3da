// Stand-in for a class of the analytics SDK that u.analytics builds on: errors waiting to be reported.
package u.analytics;

import android.content.Context;

public class ErrorManager {
    private static ErrorManager sInstance;

    public static synchronized ErrorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ErrorManager();
        }
        return sInstance;
    }

    public ErrorInfo getErrorInfo() {
        return null;
    }
}
