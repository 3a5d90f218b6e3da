// Stand-in for a class of the analytics SDK that u.analytics builds on: the SDK's private preferences.
package u.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
