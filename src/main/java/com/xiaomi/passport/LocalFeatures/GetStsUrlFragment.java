/*
 * Drives the login screen inherited from QuickLoginFragment to obtain an STS (auto-login) URL and
 * report it to the LocalFeaturesManagerResponse taken from the fragment arguments. Password and
 * second-step logins run as background tasks whose LoginResult comes back through
 * processLoginResult. A success reports the URL under "sts_url" with booleanResult true, and a
 * hard error goes to onError; both then finish the host activity. Results asking for a captcha, a
 * verification code or a notification page keep the activity open. The notification page is
 * GetStsUrlNotificationActivity, started with request code 2, and its returned URL is reported the
 * same way as a direct success.
 */
package com.xiaomi.passport.LocalFeatures;


import com.xiaomi.passport.R;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.ui.LoginBaseTask;
import com.xiaomi.passport.ui.QuickLoginFragment;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * {@link com.xiaomi.passport.ui.QuickLoginFragment$OnQuickLoginInterface} should be implemented by the
 * hosting activity.
 */
public class GetStsUrlFragment extends QuickLoginFragment {
    /**
     * Only one login task runs at a time; a login request made while the previous task has not
     * reached FINISHED is silently dropped.
     */
    private LoginBaseTask mLoginTask;
    /**
     * Stays null when the arguments lack "local_feature_response". Outcomes then reach no
     * listener, but the activity still finishes.
     */
    private LocalFeaturesManagerResponse mLocalFeaturesManagerResponse;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            Log.w(getClass().getSimpleName(), "fragment arguments should not be null");
        } else {
            mLocalFeaturesManagerResponse = args.getParcelable("local_feature_response");
            String password = args.getString("password");
            String notificationUrl = args.getString("notification_url");
            mForgetPwdView.setVisibility(View.GONE);
            mPasswordView.setText(password);
            // Puts the cursor after the prefilled password. A null or empty password uses 0, since
            // calling length() on null would throw.
            mPasswordView.setSelection(TextUtils.isEmpty(password) ? 0 : password.length());

            // A captcha URL already held by the superclass switches the title to the captcha
            // prompt.
            if (!TextUtils.isEmpty(mCaptchaUrl)) {
                mTitle = getString(R.string.passport_input_captcha_hint);
            }

            // A notification URL in the arguments opens the notification page straight away,
            // before the user submits anything.
            if (!TextUtils.isEmpty(notificationUrl)) {
                startNotificationActivityForResult(notificationUrl);
            }

            switchStage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 2 is the request started by startNotificationActivityForResult. Only RESULT_OK
            // is handled; a cancelled page reports nothing and leaves this screen open.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle result = new Bundle();
                    result.putString("sts_url", data.getStringExtra("sts_url"));
                    result.putBoolean("booleanResult", true);
                    handleResponseIfNeeded(result);
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
        // The superclass still sees every request code, including 2.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loginByPassword(String username, String password, String captCode, String captIck,
                                   String serviceId) {
        if (mLoginTask == null || mLoginTask.getStatus() == AsyncTask.Status.FINISHED) {
            mLoginTask = new GetStsUrlFragment$PasswordLoginTask(this, username, password, captCode, captIck, serviceId);
            mLoginTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        }
    }

    @Override
    protected void loginByStep2(String username, String vcode, boolean trust, String serviceId) {
        if (mLoginTask == null || mLoginTask.getStatus() == AsyncTask.Status.FINISHED) {
            mLoginTask = new GetStsUrlFragment$Step2LoginTask(this, username, vcode, trust, serviceId);
            mLoginTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        }
    }


    /**
     * Maps a finished login to the next step. For example, error 4 (access denied) is reported as
     * code 5, the same code as a null result. Errors 5, 6 and 8 and any unknown code leave the
     * activity open.
     */
    final void processLoginResult(LoginResult loginResult) {
        if (loginResult == null) {
            finishOnError(5, "loginResult is null");
            return;
        }
        AccountInfo accountInfo = loginResult.getAccountInfo();
        if (accountInfo != null) {
            Bundle result = new Bundle();
            result.putString("sts_url", accountInfo.getAutoLoginUrl());
            result.putBoolean("booleanResult", true);
            handleResponseIfNeeded(result);
            getActivity().finish();
        } else {
            switch (loginResult.getError()) {
                case 1:
                    finishOnError(1,
                            getString(R.string.passport_bad_authentication));
                    break;
                case 2:
                    finishOnError(2, getString(R.string.passport_error_network));
                    break;
                case 3:
                    finishOnError(3, getString(R.string.passport_error_server));
                    break;
                case 4:
                    finishOnError(5,
                            getString(R.string.passport_access_denied));
                    break;
                case 5:
                    // A captcha is needed: the screen stays open for the user to answer it and
                    // retry.
                    applyCaptchaUrl(loginResult.getCaptchaUrl());
                    break;
                case 6:
                    // Error 6 with no step-1 token is treated as a wrong verification code. With a
                    // token, the token and meta data are stored for Step2LoginTask, and the stage
                    // switches to code entry.
                    if (loginResult.getStep1Token() == null) {
                        mVCodeView.setError(getString(R.string.passport_wrong_vcode));
                        break;
                    }
                    mStep1Token = loginResult.getStep1Token();
                    mMetaLoginDataStep2 = loginResult.getMetaLoginDataStep2();
                    switchStage();
                    break;
                case 7:
                    finishOnError(7, getString(R.string.passport_error_user_name));
                    break;
                case 8:
                    startNotificationActivityForResult(loginResult.getNotificationUrl());
                    break;
                case 9:
                    finishOnError(9, getString(R.string.passport_error_device_id));
                    break;
                case 10:
                    finishOnError(10, getString(R.string.passport_error_ssl_hand_shake));
                    break;
                default:
                    break;
            }
        }
    }

    protected void startNotificationActivityForResult(String notificationUrl) {
        Intent intent = GetStsUrlNotificationActivity.makeNotificationIntent(getActivity(), notificationUrl, mServiceId);
        // Request code 2 routes the page's result to the case 2 branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    /**
     * Unlike handleResponseIfNeeded, this does not clear the response, and it finishes the
     * activity even when there is no listener.
     */
    private void finishOnError(int errorCode, String errorMessage) {
        if (mLocalFeaturesManagerResponse != null) {
            mLocalFeaturesManagerResponse.onError(errorCode, errorMessage);
        }
        getActivity().finish();
    }

    @Override
    protected void handleResponseIfNeeded(Bundle result) {
        // A null result counts as a cancel and is reported as error 4 with "cancelled", which also
        // finishes the activity.
        if (result == null) {
            finishOnError(4, "cancelled");
        } else if (mLocalFeaturesManagerResponse != null) {
            mLocalFeaturesManagerResponse.onResult(result);
        }
        // Cleared after every call, so a later success or cancel passed through this method
        // reaches no listener.
        mLocalFeaturesManagerResponse = null;
    }

}
