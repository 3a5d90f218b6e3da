package com.xiaomi.passport.ui;

import android.os.Bundle;

import com.xiaomi.passport.utils.FriendlyFragmentUtils;

/**
 * Confirms the password of an account already on the device (extras "userId", "service_id"):
 * the authenticator's confirm-credentials screen. The caller's authenticator response gets
 * "booleanResult" true with the fresh token, or cancelled.
 */
public class QuickLoginActivity extends BaseActivity implements QuickLoginFragment$OnQuickLoginInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            QuickLoginFragment fragment = new QuickLoginFragment();
            // The caller's extras become the fragment's arguments as they are, so "userId",
            // "service_id" and "captcha_url" come straight from the starting intent.
            fragment.setArguments(getIntent().getExtras());
            FriendlyFragmentUtils.addFragment(getFragmentManager(), android.R.id.content, fragment);
        }
    }

    @Override
    public void onAttachFragment(android.app.Fragment fragment) {
        super.onAttachFragment(fragment);
        // Restored fragments pass through here too, so the callback is set again after every
        // recreation.
        if (fragment instanceof QuickLoginFragment) {
            ((QuickLoginFragment) fragment).setOnQuickLoginInterface(this);
        }
    }

    @Override
    public boolean needIncompleteNotification() {
        return false;
    }

    @Override
    public void setDialogSize() {
    }
}
