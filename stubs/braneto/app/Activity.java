// Stand-in for the OS vendor framework's braneto.app.Activity: an Activity with support-library
// fragments and the vendor action bar.
package braneto.app;

import android.support.v4.app.FragmentActivity;

public class Activity extends FragmentActivity {
    private MiuiActionBar mMiuiActionBar;

    /**
     * The vendor action bar of this screen, made on first use.
     */
    public MiuiActionBar getMiuiActionBar() {
        if (mMiuiActionBar == null) {
            mMiuiActionBar = new MiuiActionBar(this);
        }
        return mMiuiActionBar;
    }
}
