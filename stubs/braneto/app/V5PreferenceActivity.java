// Stand-in for the OS vendor framework's braneto.app.V5PreferenceActivity: Android's
// PreferenceActivity with the vendor action bar.
package braneto.app;

import android.preference.PreferenceActivity;

public class V5PreferenceActivity extends PreferenceActivity {
    private ActionBar mActionBar;

    public ActionBar getV5ActionBar() {
        if (mActionBar == null) {
            mActionBar = new ActionBar(this);
        }
        return mActionBar;
    }
}
