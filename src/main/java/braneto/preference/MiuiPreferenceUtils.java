package braneto.preference;

import android.preference.Preference;
import android.preference.PreferenceCategory;

/**
 * Set the position for MIUI Preferences in one category.
 */
public class MiuiPreferenceUtils {
    /**
     * Update position for preferences contained by this category
     * 
     * @param category The category that contains the preferences should be
     *            adjusted.
     */
    public static void updatePosition(PreferenceCategory category) {
        int count = category.getPreferenceCount();
        // Positions are computed from index among all children, so non-MiuiPreference entries
        // still count toward first and last.
        for (int i = 0; i < count; i++) {
            Preference pref = category.getPreference(i);
            if (pref instanceof MiuiPreference) {
                MiuiPreference miuiPref = (MiuiPreference) pref;
                // Positions: 0 first, 1 middle, 2 last, 3 single
                if (count == 1) {
                    miuiPref.setPosition(3);
                } else if (i == 0) {
                    miuiPref.setPosition(0);
                } else if (i == count - 1) {
                    miuiPref.setPosition(2);
                } else {
                    miuiPref.setPosition(1);
                }
            }
        }
    }

}
