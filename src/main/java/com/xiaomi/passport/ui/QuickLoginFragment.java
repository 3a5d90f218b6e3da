package com.xiaomi.passport.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.passport.R;

/**
 * Re-enter the password of a known account (arguments "userId", "service_id", optional
 * "captcha_url"), with a captcha when the server asks for one and a step-2 code stage. Subclasses
 * do the sign-in in loginByPassword / loginByStep2 and answer the caller in handleResponseIfNeeded.
 */
public class QuickLoginFragment extends Fragment implements View.OnClickListener {
    protected String mUserId;
    protected String mServiceId;
    protected String mCaptchaUrl;
    protected String mTitle;
    public String mStep1Token;
    public String mMetaLoginDataStep2;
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

    public void setOnQuickLoginInterface(QuickLoginFragment$OnQuickLoginInterface onQuickLoginInterface) {
        mOnQuickLoginInterface = onQuickLoginInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        Bundle args = getArguments();
        if (args != null) {
            mUserId = args.getString("userId");
            mServiceId = args.getString("service_id");
            mCaptchaUrl = args.getString("captcha_url");
        }
        mTitle = mUserId;
        if (!TextUtils.isEmpty(mCaptchaUrl)) {
            applyCaptchaUrl(mCaptchaUrl);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mOnQuickLoginInterface != null) {
            mOnQuickLoginInterface.setDialogSize();
        }
    }

    /** Shows the password stage, or the step-2 code stage once a step-1 token is known. */
    protected void switchStage() {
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
        mCaptchaCodeView.setText(null);
        switchStage();
        new QuickLoginFragment$DownloadCaptchaTask(this, captchaUrl).execute();
    }

    @Override
    public void onClick(View v) {
        if (v == mCaptchaImageView) {
            if (!TextUtils.isEmpty(mCaptchaUrl)) {
                new QuickLoginFragment$DownloadCaptchaTask(this, mCaptchaUrl).execute();
            }
            return;
        }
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
        if (!TextUtils.isEmpty(mCaptchaUrl)) {
            captCode = mCaptchaCodeView.getText().toString();
            if (TextUtils.isEmpty(captCode)) {
                mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                return;
            }
        }
        loginByPassword(mUserId, password, captCode, mIck, mServiceId);
    }

    protected void loginByPassword(String username, String password, String captCode, String captIck,
            String serviceId) {
    }

    protected void loginByStep2(String username, String vcode, boolean trust, String serviceId) {
    }

    /** Answers the caller; a null result means cancelled. */
    protected void handleResponseIfNeeded(Bundle result) {
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            handleResponseIfNeeded(null);
        }
        super.onDestroy();
    }
}
