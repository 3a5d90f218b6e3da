package com.xiaomi.passport.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.xiaomi.accountsdk.account.XMPassportSettings;

/**
 * Base of the passport screens: the back key goes to the current page first, and a screen that
 * signs in or registers closes itself once a Xiaomi account exists.
 */
public class BaseActivity extends Activity implements OnBackNotifier {
    private OnBackListener mOnBackListener;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every passport screen, after super.onCreate and before any subclass code in
        // onCreate.
        XMPassportSettings.ensureApplicationContext(getApplication());
    }

    public boolean isTranslucentStatusBar() {
        return false;
    }

    /** Closes the screen (answering OK) when the device already has a Xiaomi account. */
    protected boolean finishIfAccountExist() {
        // Any account of this type counts. The result carries no data.
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.xiaomi");
        if (accounts.length > 0) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void setOnBackListener(OnBackListener listener) {
        mOnBackListener = listener;
    }

    @Override
    public OnBackListener getOnBackListener() {
        return mOnBackListener;
    }

    @Override
    public void onBackPressed() {
        // A listener that returns true consumes the back key. False, or no listener, leaves it to
        // the activity.
        if (mOnBackListener != null && mOnBackListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
