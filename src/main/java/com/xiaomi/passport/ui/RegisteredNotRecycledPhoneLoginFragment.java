package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.XMPassport$URLs;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.SysHelper;

/**
 * Shows a password login for an account that already owns the phone number, displaying its user
 * ID, name and avatar. Arguments read in onCreate supply the identifiers that the views and both
 * flows use. A forgot-password click seeds cookies and opens a notification web flow with request
 * code 256. A complete result from that flow launches a password-reset registration with request
 * code 16. Back asks whether to restart registration and, when the dialog's listener fires,
 * returns to the login screen.
 */
public class RegisteredNotRecycledPhoneLoginFragment extends LoginBaseFragment {
    private boolean mIsUpLinkReg;
    private String mPhoneNum;
    private boolean mShowPassword = false;
    private String mTicketToken;
    private String mUserId;
    private String mUserName;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, every identifier stays null and mIsUpLinkReg stays false.
        if (args != null) {
            this.mServiceId = args.getString("extra_service_id");
            this.mUserId = args.getString("extra_user_id");
            this.mUserName = args.getString("extra_username");
            this.mPhoneNum = args.getString("extra_phone");
            this.mTicketToken = args.getString("extra_ticket_token");
            this.mIsUpLinkReg = args.getBoolean("extra_is_uplink_reg");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        // mOnSetupGuide selects the setup-guide layout. Both layouts must contain every id looked
        // up below.
        if (this.mOnSetupGuide) {
            i = R.layout.passport_miui_provision_registered_not_recycle_phone_login;
        } else {
            i = R.layout.passport_registered_not_recycle_phone_login;
        }
        View view = inflater.inflate(i, container, false);
        this.mLoginButton = (Button) view.findViewById(R.id.btn_login);
        this.mLoginButton.setOnClickListener(this);
        this.mForgotPasswordView = (TextView) view.findViewById(R.id.forgot_pwd);
        this.mForgotPasswordView.setOnClickListener(this);
        this.mAccountPwdView = (PassportGroupEditText) view.findViewById(R.id.et_account_password);
        this.mAccountPwdView.setStyle(PassportGroupEditText.Style.SingleItem);
        this.mShowPwdImageView = (ImageView) view.findViewById(R.id.show_password_img);
        this.mShowPwdImageView.setOnClickListener(this);
        // Applies the initial state, false, before the user toggles the password view.
        updateShowPasswordState(this.mShowPassword);
        this.mCaptchaCodeView = (PassportGroupEditText) view.findViewById(R.id.et_captcha_code);
        this.mCaptchaCodeView.setStyle(PassportGroupEditText.Style.SingleItem);
        this.mCaptchaIckView = (ImageView) view.findViewById(R.id.et_captcha_image);
        this.mCaptchaLayoutView = view.findViewById(R.id.et_captcha_area);
        TextView tv = (TextView) view.findViewById(R.id.user_id);
        tv.setText(getString(R.string.passport_registered_phone_user_ID, new Object[]{this.mUserId}));
        tv = (TextView) view.findViewById(R.id.user_name);
        tv.setText(getString(R.string.passport_registered_phone_user_name, new Object[]{this.mUserName}));
        ImageView avatarView = (ImageView) view.findViewById(R.id.avatar);
        avatarView.setImageBitmap(SysHelper.getAvatarBitmap(getActivity(), this.mUserId));
        return view;
    }

    /**
     * Validation runs in order and stops at the first error: an empty password, then an empty
     * captcha, checked only while the captcha area is visible (visibility 0 is View.VISIBLE). If
     * the captcha area is hidden, captchCode stays null and login proceeds with the user ID,
     * password, null captcha and the current mIck.
     */
    protected void checkLoginParamsAndStartLogin() {
        String pwdView = this.mAccountPwdView.getText().toString();
        String captchCode = null;
        if (this.mCaptchaCodeView.getVisibility() == 0) {
            captchCode = this.mCaptchaCodeView.getText().toString();
        }
        if (TextUtils.isEmpty(pwdView)) {
            this.mAccountPwdView.setError(getString(R.string.passport_error_empty_pwd));
        } else if (this.mCaptchaLayoutView.getVisibility() == 0 && TextUtils.isEmpty(captchCode)) {
            this.mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
        } else {
            startLogin(this.mUserId, pwdView, captchCode, this.mIck, this.mServiceId);
        }
    }

    /**
     * Only the forgot-password view is handled here. Every other click, such as the login button
     * or the show-password image, goes to the base class.
     */
    public void onClick(View view) {
        if (view == this.mForgotPasswordView) {
            statPhoneRegisterCountEvent("click_forgot_password_btn", this.mIsUpLinkReg);
            onForgotPassword();
            return;
        }
        super.onClick(view);
    }

    protected void statClickLoginBtnCount() {
        statLoginCountEvent("login_by_registered_not_recycled_phone");
        statAddAccountCountEvent("login_by_registered_not_recycled_phone");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 matches the request code used in onForgotPassword, and -1 is Activity.RESULT_OK. Any
        // other result is ignored.
        if (requestCode == 256 && resultCode == -1) {
            NotificationAuthResult result = (NotificationAuthResult) data.getParcelableExtra("notification_auth_end");
            if (result != null) {
                String userId = result.userId;
                String serviceToken = result.serviceToken;
                String pSecurity_ph = result.pSecurity_ph;
                String pSecurity_slh = result.pSecurity_slh;
                // All four values must be non-empty. If any one is missing, no reset screen opens
                // and nothing is reported.
                if (!(TextUtils.isEmpty(userId) || TextUtils.isEmpty(serviceToken) || TextUtils.isEmpty(pSecurity_ph) || TextUtils.isEmpty(pSecurity_slh))) {
                    // The reset extras combine the four auth values with this fragment's own
                    // arguments.
                    Bundle data2 = InputRegisterPasswordFragment.getResetPasswordExtras(userId, serviceToken, pSecurity_ph, pSecurity_slh, getArguments());
                    Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG");
                    intent.putExtras(data2);
                    intent.setPackage(getActivity().getPackageName());
                    // Request code 16 is not checked in this class beyond the superclass call.
                    startActivityForResult(intent, 16);
                }
            }
        }
    }

    protected void statLoginSuccessCount() {
        statLoginCountEvent("login_success_by_registered_not_recycled_phone");
        statAddAccountCountEvent("login_success_by_registered_not_recycled_phone");
    }

    private void onForgotPassword() {
        // All existing cookies are removed first, so only the user ID and ticket cookies set below
        // go with the web flow. sync() then flushes them before the flow starts.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.setCookie(XMPassport$URLs.URL_ACCOUNT_BASE, getCookie("userId", this.mUserId));
        cookieManager.setCookie(XMPassport$URLs.URL_ACCOUNT_BASE, getCookie("ticketToken", this.mTicketToken));
        CookieSyncManager.getInstance().sync();
        // The phone number is appended to the URL as is, and the flow's result comes back to
        // onActivityResult under request code 256.
        startActivityForResult(AuthenticatorUtil.getNotificationIntent(getActivity(), "https://account.xiaomi.com/pass/auth/resetPassword?user=" + this.mPhoneNum, this.mServiceId, false, null, this.mOnSetupGuide), 256);
    }

    /**
     * Builds a cookie string of the form key=value followed by a domain attribute and path=/. For
     * example, key userId with value 42 starts with "userId=42;". A null key or value yields null
     * instead.
     */
    private String getCookie(String key, String value) {
        if (key == null || value == null) {
            return null;
        }
        return key + "=" + value + "; domain = account.xiaomi.com; path=/";
    }

    /**
     * Always returns true, which marks the back press as consumed. Leaving the screen happens only
     * inside the dialog's click listener.
     */
    public boolean onBackPressed() {
        SysHelper.showRestartRegisterDialog(getActivity(), getString(R.string.passport_restart_register_prompt), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The intent is built from the current activity and its launching intent. The
                // activity is then finished so this screen does not stay on the back stack.
                Intent intent = SysHelper.buildPreviousActivityIntent(RegisteredNotRecycledPhoneLoginFragment.this.getActivity(), RegisteredNotRecycledPhoneLoginFragment.this.getActivity().getIntent(), "com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
                RegisteredNotRecycledPhoneLoginFragment.this.startActivity(intent);
                RegisteredNotRecycledPhoneLoginFragment.this.getActivity().finish();
            }
        });
        return true;
    }
}
