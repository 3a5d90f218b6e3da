// Stand-in for the OS vendor framework's braneto.preference.MiuiPreferenceFragment: Android's
// PreferenceFragment.
package braneto.preference;

import android.preference.PreferenceFragment;

public class MiuiPreferenceFragment extends PreferenceFragment {
}
