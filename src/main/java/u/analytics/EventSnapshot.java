/*
 * Holds an on/off flag and a shared-preferences handle opened under a fixed snapshot name; the
 * flag starts off and only setEnabled changes it.
 */
package u.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class EventSnapshot {
    private final String snapshotName = "umeng_event_snapshot";
    private boolean enabled = false;
    private SharedPreferences preferences;
    private Map cache = new HashMap();

    public EventSnapshot(Context context) {
        this.preferences = PreferencesUtils.getSharedPreferences(context, snapshotName);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
