/*
 * Drives a password re-entry screen with three stages that share one layout: password, captcha and
 * step-2 code. switchStage shows the right fields from mStep1Token and mCaptchaUrl. onClick checks
 * the visible input and calls loginByPassword or loginByStep2. The password result comes back
 * through processPasswordLoginResult, which moves to the captcha or step-2 stage or calls
 * onLoginSuccess. That stores the account through a future whose closure ends in
 * processLoginSuccess, which answers the authenticator response. mResponded makes sure the
 * response is answered at most once, and onDestroy answers null if the screen closes without one.
 */
package com.xiaomi.passport.ui;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture$AddOrUpdateAccountFuture;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture$Step2LoginFuture;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * Re-enter the password of a known account (arguments "userId", "service_id", optional
 * "captcha_url"), with a captcha when the server asks for one and a step-2 code stage. Subclasses
 * may sign in and answer the caller otherwise (loginByPassword, loginByStep2, handleResponseIfNeeded);
 * by default the step-2 sign-in and the account update go through the passport login controller
 * service, and the caller's authenticator response gets the new token.
 */
public class QuickLoginFragment extends Fragment implements View.OnClickListener {
    protected String mUserId;
    protected String mServiceId;
    protected String mCaptchaUrl;
    protected String mTitle;
    /**
     * Non-null only after the server asked for a step-2 code; from then on the screen stays in the
     * code stage and clicks go to loginByStep2.
     */
    public String mStep1Token;
    public String mMetaLoginDataStep2;
    /**
     * Passed unchanged as the captcha ick of each password sign-in.
     */
    String mIck;

    protected TextView mTitleView;
    protected EditText mPasswordView;
    protected EditText mVCodeView;
    protected EditText mCaptchaCodeView;
    protected View mCaptchaArea;
    ImageView mCaptchaImageView;
    protected View mForgetPwdView;
    protected Button mLoginButton;
    private QuickLoginFragment$OnQuickLoginInterface mOnQuickLoginInterface;
    /**
     * While non-null, further step-2 submissions are ignored, so a second tap cannot start a
     * parallel step-2 sign-in.
     */
    MiPassportLoginFuture$Step2LoginFuture mStep2LoginFuture;
    private ProgressDialog mLoginLoadingDialog;
    /**
     * Set by the first call to handleResponseIfNeeded; later calls, including the null one from
     * onDestroy, do nothing.
     */
    private boolean mResponded;

    public void setOnQuickLoginInterface(QuickLoginFragment$OnQuickLoginInterface onQuickLoginInterface) {
        mOnQuickLoginInterface = onQuickLoginInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain every id looked up in onViewCreated, since their
        // listeners are set without null checks.
        return inflater.inflate(R.layout.passport_quick_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleView = (TextView) view.findViewById(R.id.login_prompt);
        mPasswordView = (EditText) view.findViewById(R.id.et_account_password);
        mVCodeView = (EditText) view.findViewById(R.id.passport_vcode);
        mCaptchaArea = view.findViewById(R.id.et_captcha_area);
        mCaptchaImageView = (ImageView) view.findViewById(R.id.et_captcha_image);
        mCaptchaCodeView = (EditText) view.findViewById(R.id.et_captcha_code);
        mForgetPwdView = view.findViewById(R.id.forgot_pwd);
        mLoginButton = (Button) view.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);
        mCaptchaImageView.setOnClickListener(this);
        mForgetPwdView.setOnClickListener(this);
        // Without arguments the user id, service id and captcha URL stay null, and the title shows
        // null.
        Bundle args = getArguments();
        if (args != null) {
            mUserId = args.getString("userId");
            mServiceId = args.getString("service_id");
            mCaptchaUrl = args.getString("captcha_url");
        }
        mTitle = mUserId;
        // A captcha URL passed in the arguments starts the screen in the captcha stage and loads
        // its picture at once.
        if (!TextUtils.isEmpty(mCaptchaUrl)) {
            applyCaptchaUrl(mCaptchaUrl);
        } else {
            switchStage();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The interface is set by the hosting activity in onAttachFragment, which comes before
        // this callback; with no host interface the size call is skipped.
        if (mOnQuickLoginInterface != null) {
            mOnQuickLoginInterface.setDialogSize();
        }
    }

    /** Shows the password stage, or the step-2 code stage once a step-1 token is known. */
    protected void switchStage() {
        // Example: no step-1 token and a captcha URL show the password field and the captcha area
        // and hide the code field; once a token is set only the code field shows, even if a
        // captcha URL remains.
        boolean step2 = mStep1Token != null;
        mTitleView.setText(mTitle);
        mPasswordView.setVisibility(step2 ? View.GONE : View.VISIBLE);
        mVCodeView.setVisibility(step2 ? View.VISIBLE : View.GONE);
        mCaptchaArea.setVisibility(!step2 && !TextUtils.isEmpty(mCaptchaUrl) ? View.VISIBLE : View.GONE);
    }

    /** The server asks for a captcha: show the captcha stage and load its picture. */
    protected void applyCaptchaUrl(String captchaUrl) {
        mCaptchaUrl = captchaUrl;
        mTitle = getString(R.string.passport_input_captcha_hint);
        // The old captcha text is cleared because a new picture is being loaded and the previous
        // answer no longer fits it.
        mCaptchaCodeView.setText(null);
        switchStage();
        new QuickLoginFragment$DownloadCaptchaTask(this, captchaUrl).execute();
    }

    @Override
    public void onClick(View v) {
        // Tapping the picture reloads the current captcha; with no captcha URL the tap is ignored.
        if (v == mCaptchaImageView) {
            if (!TextUtils.isEmpty(mCaptchaUrl)) {
                new QuickLoginFragment$DownloadCaptchaTask(this, mCaptchaUrl).execute();
            }
            return;
        }
        if (v == mForgetPwdView) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(XMPassport.getServer() + "/pass/forgetPassword")));
            return;
        }
        // The step-2 stage is checked before the password stage, so the hidden password field is
        // never read once a step-1 token exists.
        if (mStep1Token != null) {
            String vcode = mVCodeView.getText().toString();
            if (TextUtils.isEmpty(vcode)) {
                mVCodeView.setError(getString(R.string.passport_wrong_vcode));
                return;
            }
            loginByStep2(mUserId, vcode, false, mServiceId);
            return;
        }
        String password = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.passport_error_empty_pwd));
            return;
        }
        String captCode = null;
        // A captcha code is only required while a captcha URL is known; otherwise captCode stays
        // null.
        if (!TextUtils.isEmpty(mCaptchaUrl)) {
            captCode = mCaptchaCodeView.getText().toString();
            if (TextUtils.isEmpty(captCode)) {
                mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                return;
            }
        }
        loginByPassword(mUserId, password, captCode, mIck, mServiceId);
    }

    protected void loginByPassword(String username, final String password, final String captCode,
            final String captIck, String serviceId) {
        showLoginLoadingDialog();
        // Inside this anonymous task, mUserId and mServiceId are the task's own fields, set from
        // username and serviceId, not the fragment's fields.
        new LoginBaseTask(getActivity(), username, serviceId) {
            @Override
            protected AccountInfo getAccountInfo() throws Exception {
                return AccountHelper.getServiceTokenByPassword(mUserId, password, captCode, captIck, mServiceId, true);
            }

            @Override
            protected void processLoginBaseResult(LoginResult loginResult) {
                // The dialog is closed before the result is handled, so a follow-up stage or error
                // shows without the loading dialog.
                dismissLoginLoadingDialog();
                processPasswordLoginResult(loginResult);
            }
        }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    /** Signed in, or the server asks for a captcha or a step-2 code, or the password is refused. */
    void processPasswordLoginResult(LoginResult result) {
        // The fragment may have left its activity while the task ran; the result is then dropped.
        if (getActivity() == null) {
            return;
        }
        AccountInfo info = result.getAccountInfo();
        if (info != null) {
            onLoginSuccess(info);
        } else if (result.getError() == LoginResult.ERROR_CAPTCHA) {
            applyCaptchaUrl(result.getCaptchaUrl());
        } else if (result.getError() == LoginResult.ERROR_STEP2 && result.getStep1Token() != null) {
            mStep1Token = result.getStep1Token();
            mMetaLoginDataStep2 = result.getMetaLoginDataStep2();
            mTitle = getString(R.string.passport_input_vcode_hint);
            switchStage();
        } else {
            mPasswordView.setError(getString(R.string.passport_bad_authentication));
        }
    }

    protected void loginByStep2(String username, String vcode, boolean trust, String serviceId) {
        if (mStep2LoginFuture != null) {
            return;
        }
        showLoginLoadingDialog();
        // The step-2 request reuses the token and meta data saved from the step-1 answer; the
        // closure gets this fragment to handle the outcome.
        mStep2LoginFuture = new MiPassportLoginFuture$Step2LoginFuture(getActivity(), new Step2LoginParams(username,
                vcode, mMetaLoginDataStep2, mStep1Token, serviceId, trust), new QuickLoginFragmentClosure2(this));
        XiaomiPassportExecutor.getSingleton().execute(mStep2LoginFuture);
    }

    /** Puts the signed-in account on the device, then answers the caller. */
    void onLoginSuccess(AccountInfo info) {
        // The account is added or updated on the executor; the closure gets the same info, which
        // processLoginSuccess needs in order to answer the caller.
        XiaomiPassportExecutor.getSingleton().execute(new MiPassportLoginFuture$AddOrUpdateAccountFuture(
                getActivity(), info, new QuickLoginFragmentClosure3(this, info)));
    }

    void processLoginSuccess(AccountInfo info) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The caller's response is answered before finishing, so mResponded is already set when
        // onDestroy runs and no cancel follows.
        handleResponseIfNeeded(AccountHelper.getAccountAuthenticatorResponseResult(Activity.RESULT_OK,
                info.getUserId(), info.getServiceToken()));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void showLoginLoadingDialog() {
        // Replaces any reference already held; only the newest dialog is dismissed later.
        mLoginLoadingDialog = ProgressDialog.show(getActivity(), null, getString(R.string.passport_checking_account));
    }

    void dismissLoginLoadingDialog() {
        if (mLoginLoadingDialog != null) {
            mLoginLoadingDialog.dismiss();
            // Clearing the field makes a repeated dismiss do nothing.
            mLoginLoadingDialog = null;
        }
    }

    void showAlertDialog(String message) {
        new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Answers the authenticator response the screen was started with, once; a null result means cancelled. */
    protected void handleResponseIfNeeded(Bundle result) {
        // Without an activity the call does nothing and mResponded stays false.
        if (!mResponded && getActivity() != null) {
            mResponded = true;
            AuthenticatorUtil.handleAccountAuthenticatorResponse(getActivity().getIntent()
                    .getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE), result);
        }
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        // Only a real finish counts as the end; a destroy during recreation, where isFinishing is
        // false, does not answer the caller.
        if (activity != null && activity.isFinishing()) {
            handleResponseIfNeeded(null);
        }
        super.onDestroy();
    }
}
