package com.xiaomi.passport.ui;

import android.accounts.AccountManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.utils.ParcelableAttackGuardian;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;

/**
 * The sign-in screen (action com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN, and the screen the
 * authenticator opens to add an account): by phone number, by account name
 * ("login_except_phone"), or into the account that still holds a phone number being registered
 * ("registered_but_not_recycled_phone"). The signed-in account answers the caller's
 * authenticator response and the activity result.
 */
public class LoginActivity extends BaseActivity implements LoginBaseFragment.OnLoginInterface {
    private boolean mResponded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is checked before any extra is read. A failed check closes the screen at
        // once.
        if (!new ParcelableAttackGuardian().safeCheck(this)) {
            finish();
            return;
        }
        // On re-creation the fragment manager restores the fragment; adding another here would
        // stack a second one.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        LoginBaseFragment fragment;
        // registered_but_not_recycled_phone wins when both flags are set. With neither flag, phone
        // sign-in is shown.
        if (intent.getBooleanExtra("registered_but_not_recycled_phone", false)) {
            fragment = new RegisteredNotRecycledPhoneLoginFragment();
        } else if (intent.getBooleanExtra("login_except_phone", false)) {
            fragment = new AccountLoginFragment();
        } else {
            fragment = new PhoneAccountLoginFragment();
        }
        // All extras, service_id among them, reach the fragment, which always gets a Bundle rather
        // than null.
        fragment.setArguments(intent.getExtras() != null ? intent.getExtras() : new Bundle());
        fragment.setOnLoginInterface(this);
        FriendlyFragmentUtils.addFragment(getFragmentManager(), android.R.id.content, fragment);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A restored fragment does not keep the listener set in onCreate, so it is set again on
        // each attach.
        if (fragment instanceof LoginBaseFragment) {
            ((LoginBaseFragment) fragment).setOnLoginInterface(this);
        }
    }

    @Override
    public void onStartLogin() {
    }

    @Override
    public void onLoginSuccess(AccountInfo accountInfo) {
        // The AccountManager caller gets the user id and service token before the activity result
        // is set.
        respond(AccountHelper.getAccountAuthenticatorResponseResult(RESULT_OK, accountInfo.getUserId(),
                accountInfo.getServiceToken()));
        Intent data = new Intent();
        data.putExtra(AccountManager.KEY_ACCOUNT_NAME, accountInfo.getUserId());
        data.putExtra(AccountManager.KEY_ACCOUNT_TYPE, AccountHelper.ACCOUNT_TYPE);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSkipLogin() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The device's number is activated when the SIM reports it. */
    @Override
    public void onCheckPhoneIsActivated(PhoneActivatedResultRunnable runnable) {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String number = null;
        try {
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            // without the phone permission the number is not known
        }
        // A SecurityException, a missing service or an empty number all count as not activated.
        runnable.run(!TextUtils.isEmpty(number));
    }

    private void respond(Bundle result) {
        // The response goes out once only. After onLoginSuccess has answered, its finish() skips
        // the null response.
        if (!mResponded) {
            mResponded = true;
            AuthenticatorUtil.handleAccountAuthenticatorResponse(
                    getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE), result);
        }
    }

    @Override
    public void finish() {
        // Leaving without an account tells a waiting AccountManager caller it was cancelled.
        respond(null);
        super.finish();
    }
}
