/*
 * Shows a GetStsUrlFragment that fills this activity's content area, giving it the launching
 * intent's extras as its arguments and this activity as its quick-login callback. When the
 * fragment asks for a dialog size, the window becomes a full-width panel anchored to the bottom of
 * the screen.
 */
package com.xiaomi.passport.LocalFeatures;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.passport.ui.QuickLoginFragment$OnQuickLoginInterface;

public class GetStsUrlActivity extends Activity implements QuickLoginFragment$OnQuickLoginInterface {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives XMPassportSettings the application before the fragment is created, so it is in
        // place before any login task runs.
        XMPassportSettings.ensureApplicationContext(getApplication());

        FragmentManager fm = getFragmentManager();
        // Looking the fragment up by its "sts_url" tag first means a recreated activity keeps the
        // fragment the framework restored instead of stacking a second copy over it.
        GetStsUrlFragment fragment = (GetStsUrlFragment) fm.findFragmentByTag("sts_url");
        if (fragment == null) {
            fragment = new GetStsUrlFragment();
            fragment.setArguments(getIntent().getExtras());
            fragment.setOnQuickLoginInterface(this);
            fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(android.R.id.content, fragment, "sts_url").commit();
        }
    }

    @Override
    public void setDialogSize() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public boolean needIncompleteNotification() {
        return false;
    }
}
