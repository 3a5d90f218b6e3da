/*
 * Hosts the registration flow and picks its first screen from an integer extra that indexes
 * RegisterType. It forwards all intent extras to that fragment. The activity can be told to ignore
 * back presses, and the action bar's up item obeys the same flag. It stops any running
 * GetBackPasswordExecutor when paused and checks for an existing account again on resume.
 */
package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.app.ActionBar;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.xiaomi.accountsdk.utils.ParcelableAttackGuardian;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;
import com.xiaomi.passport.utils.SysHelper;

public class RegisterAccountActivity extends BaseActivity {
    private boolean mDisableBackKey;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the guardian check fails, the activity finishes at once and no UI or fields are set
        // up.
        if (!new ParcelableAttackGuardian().safeCheck(this)) {
            finish();
        } else if (!finishIfAccountExist()) {
            int titleResId;
            Fragment targetFragment;
            SysHelper.setOrientationPortrait(this);
            Intent intent = getIntent();
            this.mDisableBackKey = intent.getBooleanExtra("extra_disable_back_key", false);
            // The extra defaults to 0, the first RegisterType constant. Any value outside the
            // enum's range makes values()[index] throw.
            int registerTypeIndex = intent.getIntExtra("register_type_index", 0);
            RegisterType registerType = RegisterType.values()[registerTypeIndex];
            ActionBar actionBar = getActionBar();
            // These defaults, the registration title and the phone fragment, apply to any
            // RegisterType not matched below.
            titleResId = R.string.passport_title_reg;
            targetFragment = new InputRegisterPhoneFragment();
            if (registerType == RegisterType.DOWN_LINK_PHONE) {
                targetFragment = new InputRegisterPhoneFragment();
            } else if (registerType == RegisterType.SET_PASSWORD) {
                targetFragment = new InputRegisterPasswordFragment();
            } else if (registerType == RegisterType.RESET_PASSWORD) {
                targetFragment = new InputRegisterPasswordFragment();
                // Reset reuses the set-password fragment and only changes the title.
                titleResId = R.string.passport_reset_password_title;
            } else if (registerType == RegisterType.POSSIBLY_RECYCLED_PHONE) {
                targetFragment = new AccountRecycleFragment();
            } else if (registerType == RegisterType.EMAIL_REG) {
                targetFragment = new InputRegisterEmailFragment();
            }
            if (actionBar != null) {
                actionBar.setTitle(titleResId);
            }
            // Every extra of the launching intent becomes the fragment's arguments, so fragments
            // read the same keys the caller put in the intent.
            targetFragment.setArguments(getIntent().getExtras());
            FriendlyFragmentUtils.addFragment(getFragmentManager(), 16908290, targetFragment);
        }
    }

    /**
     * When extra_disable_back_key was true, back presses are dropped entirely, including those
     * routed from the menu handler below.
     */
    public void onBackPressed() {
        if (!this.mDisableBackKey) {
            super.onBackPressed();
        }
    }

    protected void onPause() {
        // Stops the executor before the superclass pause runs.
        GetBackPasswordExecutor.stopIfNeeded();
        super.onPause();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This item is sent through onBackPressed, so the disable-back flag blocks it too. It
            // returns true either way.
            case 16908332:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onResume() {
        super.onResume();
        if (finishIfAccountExist()) {
        }
    }
}
