/*
 * Runs e-mail sign-up as two fragment steps swapped into one container: the first yields the
 * address and the second the password. Each Next tap builds a StepTask, which starts the current
 * step's field check on the main thread and waits for it in the background; only a result of -1
 * counts as accepted. After an accepted password step, the task registers the address, signs in,
 * caches the password and adds the account. onPostExecute then answers the pending authenticator
 * response and finishes with RESULT_OK, or shows the error on the password field.
 */
package com.xiaomi.xmsf.account.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.data.AccountInfo;
import com.xiaomi.xmsf.account.data.SetupData;
import com.xiaomi.xmsf.account.utils.CloudHelper;
import com.xiaomi.xmsf.account.utils.SysHelper;

import java.io.IOException;
import java.util.concurrent.Future;

import braneto.accounts.AccountAuthenticatorResponse;
import braneto.app.V5Activity;

/**
 * Sign up by e-mail in two steps (address, then password). On success the account is created at
 * the account server, signed in and added, and the pending authenticator response is answered.
 */
public class RegisterAccountActivity extends V5Activity implements View.OnClickListener {
    private Button mPreviousButton;
    private Button mNextButton;
    private StepsFragment mCurrentStep;
    /**
     * Set when the e-mail step is accepted and used by the password step's registration and
     * sign-in.
     */
    private String mEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_micloud_account);
        setContentView(R.layout.account_micloud_steps);
        mPreviousButton = (Button) findViewById(R.id.btn_previous);
        mNextButton = (Button) findViewById(R.id.btn_next);
        mPreviousButton.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        showStep(new InputEmailFragment());
    }

    /**
     * Replaces the shown step and makes the previous button visible again; a step can hide it
     * through setButtonPreviousGone.
     */
    private void showStep(StepsFragment step) {
        mCurrentStep = step;
        mPreviousButton.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.steps_content, step).commit();
    }

    void setButtonPreviousGone(boolean gone) {
        mPreviousButton.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mPreviousButton) {
            // Previous always returns to a fresh e-mail step.
            showStep(new InputEmailFragment());
        } else {
            onNextStep();
        }
    }

    void onNextStep() {
        // Re-enabled in onPostExecute, so only one step check runs at a time.
        mNextButton.setEnabled(false);
        new StepTask(mCurrentStep).execute();
    }

    private class StepTask extends AsyncTask<Void, Void, Bundle> {
        private final StepsFragment mStep;
        private final Future<Bundle> mFields;
        private AccountInfo mAccountInfo;
        /**
         * Shown when registration fails without a more specific reason.
         */
        private int mError = R.string.account_error_server;

        StepTask(StepsFragment step) {
            mStep = step;
            // the step's check shows its errors on its views, so it starts here, on the main thread
            mFields = step.checkFields();
        }

        @Override
        protected Bundle doInBackground(Void... params) {
            Bundle result;
            try {
                // Blocks this background thread until the step's check finishes; any failure or
                // interruption gives a null result, which onPostExecute ignores.
                result = mFields.get();
            } catch (Exception e) {
                return null;
            }
            if (result.getInt("result") == -1 && mStep instanceof InputPasswordFragment) {
                String password = result.getString("data");
                try {
                    // A null answer from registration is taken to mean the address is already in
                    // use; on success the new account signs in with the same password.
                    if (CloudHelper.registerByEmail(mEmail, password) != null) {
                        mAccountInfo = CloudHelper.login(mEmail, password, LoginInputFragment.SERVICE_ID);
                    } else {
                        mError = R.string.account_email_already_be_used;
                    }
                } catch (IOException e) {
                    mError = R.string.account_error_network;
                } catch (Exception e) {
                    // Any other failure leaves mAccountInfo null, so the default server error is
                    // shown on the password field.
                    mAccountInfo = null;
                }
                if (mAccountInfo != null) {
                    SetupData.setCachedPassword(password);
                    SysHelper.addActiveXiaomiAccount(RegisterAccountActivity.this,
                            new Account(mAccountInfo.getUserId(), "com.xiaomi"), mAccountInfo.getPassToken(), null);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Bundle result) {
            mNextButton.setEnabled(true);
            // Only an accepted step moves on; a rejected check has already shown its own errors,
            // and a finishing activity is left alone.
            if (result == null || result.getInt("result") != -1 || isFinishing()) {
                return;
            }
            if (mStep instanceof InputEmailFragment) {
                mEmail = result.getString("data");
                showStep(new InputPasswordFragment());
            } else if (mAccountInfo != null) {
                AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
                if (response != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AccountManager.KEY_ACCOUNT_NAME, mAccountInfo.getUserId());
                    bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, "com.xiaomi");
                    response.onResult(bundle);
                    // The response is answered once and then cleared, so it is not answered again.
                    SetupData.setAccountAuthenticatorResponse(null);
                }
                setResult(RESULT_OK);
                finish();
            } else {
                ((InputPasswordFragment) mStep).mPasswordView.setError(getString(mError));
            }
        }
    }
}
