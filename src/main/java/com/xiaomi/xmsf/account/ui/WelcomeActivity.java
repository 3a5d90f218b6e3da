/*
 * Welcome screen of the account setup flow: it hosts a WelcomeFragment whose sign-in, sign-up and
 * skip actions return through the listener callbacks, which start LoginActivity or
 * RegisterAccountActivity or end the flow. A pending AccountAuthenticatorResponse is kept in
 * SetupData and shared across these screens; each exit path answers it at most once and then
 * clears it, so a later answer finds nothing to send. If an account already exists, or an
 * unactivated one is found, the activity answers and closes at once.
 */
package com.xiaomi.xmsf.account.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.data.SetupData;
import com.xiaomi.xmsf.account.utils.FriendlyFragmentUtils;
import com.xiaomi.xmsf.account.utils.SysHelper;

import braneto.accounts.AccountAuthenticatorResponse;
import braneto.accounts.ExtraAccountManager;
import braneto.app.V5Activity;

public class WelcomeActivity extends V5Activity implements WelcomeFragment.WelcomeActionListener {
	/**
	 * Read once from the launching intent in onCreate; when true, onBackPressed ignores the back
	 * key.
	 */
	private boolean mDisableBackKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(R.string.account_micloud_account);

		Intent intent = getIntent();
		mDisableBackKey = intent.getBooleanExtra("extra_disable_back_key", false);
		// Runs before the fragment is added, so an intent that finds an existing account finishes
		// the activity right away.
		handleIntent(intent);

		WelcomeFragment fragment = new WelcomeFragment();
		// The fragment reads extra_show_skip_login and extra_service_url from these launch extras.
		fragment.setArguments(intent.getExtras());
		fragment.setWelcomeActionListener(this);
        FriendlyFragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, fragment);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				finish();
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    protected void onDestroy() {
        // Answers any response still pending with a cancel, so the caller is not left waiting when
        // the activity is destroyed without a result.
        handleFinish(null);
        super.onDestroy();

    }
    @Override
    public void finish() {
        handleFinish(null);
        super.finish();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only success is handled; a cancelled login or registration leaves this screen open for
		// another try.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);

			AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
			if (response != null) {
				// Clears the shared response before finish(), so the handleFinish call inside
				// finish() finds none and sends no cancel after this success.
				response.onResult(null);
				SetupData.setAccountAuthenticatorResponse(null);
			}
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (!mDisableBackKey) {
			super.onBackPressed();
		}
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls, such as the extras copied in
        // onStartSignIn, see the new extras.
        setIntent(intent);

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Unless returning from a later screen, any response left from an earlier launch is
        // cancelled before the new one is stored.
        if (!intent.getBooleanExtra("flag_from_back_nav", false)) {
            handleFinish(null);
        }

        AccountAuthenticatorResponse response = intent.getParcelableExtra("accountAuthenticatorResponse");
        if (response != null) {
            SetupData.setAccountAuthenticatorResponse(response);
        }
        // An existing account ends the flow with its name and type; otherwise an unactivated
        // account ends it with a cancel.
        Account account = ExtraAccountManager.getXiaomiAccount(this);
        if (account != null) {
            handleFinish(account);
            finish();
        } else if (SysHelper.getUnactivatedAccount(this) != null) {
            handleFinish(null);
            finish();
        }
    }

	@Override
	public void onStartSignIn(String serviceUrl) {
		Intent intent = new Intent(this, LoginActivity.class);
		// Copies every launch extra, including any response, to the next screen; request codes 1
		// and 2 are treated alike in onActivityResult.
		intent.putExtras(getIntent());
		startActivityForResult(intent, 1);
	}

	@Override
	public void onStartSignUp() {
		Intent intent = new Intent(this, RegisterAccountActivity.class);
		intent.putExtras(getIntent());
		startActivityForResult(intent, 2);
	}

	@Override
	public void onSkipLogin() {
		setResult(RESULT_OK);

        AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
        if (response != null) {
            Bundle bundle = new Bundle();
            // Unlike handleFinish, the skip path reports success without an account, carrying only
            // key_skipped set to true.
            bundle.putBoolean("key_skipped", true);
            response.onResult(bundle);
			SetupData.setAccountAuthenticatorResponse(null);
        }
        finish();
	}

    /**
     * Answers the shared response once, with the account's name and type when an account is given
     * and a cancel error otherwise, then clears it so further calls do nothing until a new
     * response is stored.
     */
    private void handleFinish(Account account) {
        AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
        if (response != null) {
            if (account != null) {
                Bundle bundle = new Bundle();
                bundle.putString("authAccount", account.name);
                bundle.putString("accountType", account.type);
                response.onResult(bundle);
            } else {
                response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            SetupData.setAccountAuthenticatorResponse(null);
        }
    }
}
