/*
 * Drives a password sign-in. onCreate reads the service id and lists the inserted SIM slots, and
 * onCreateView wires the fields and hides the registration parts. A login click validates the
 * input and starts PasswordLoginTask on XiaomiPassportExecutor. Its LoginResult returns to
 * processLoginResult. On success that adds the account, saves the last login to preferences and
 * tells the host. On a captcha error it shows the captcha area and downloads the image, whose ick
 * goes with the next attempt. Subclasses reuse the stat hooks, the SIM list and the uplink and
 * downlink registration starters.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.activate.ActivateManager;
import com.xiaomi.passport.PassportExternal;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.interfaces.PassportInterface;
import com.xiaomi.passport.task.VerifyRegisterPhoneTask;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.SharedPreferencesUtil;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * Signs in with an account name (user id, e-mail or phone) and password, with a captcha when the
 * server asks for one; the phone and registration screens build on it. The signed-in account is
 * added to the AccountManager and handed to the host through {@link OnLoginInterface}.
 */
public class LoginBaseFragment extends BaseFragment implements View.OnClickListener {

    /** What the hosting activity does for the login screens. */
    public interface OnLoginInterface {
        /**
         * Called from startLogin just before the button is disabled and the password task starts.
         */
        void onStartLogin();

        /**
         * Called only after the account was passed to AccountHelper and the login saved to
         * preferences.
         */
        void onLoginSuccess(AccountInfo accountInfo);

        /**
         * Reached in this file only through blockingSkipLoginDialogForFindDevice, and only when an
         * interface is set.
         */
        void onSkipLogin();

        void onCheckPhoneIsActivated(PhoneActivatedResultRunnable runnable);
    }

    /**
     * Name of the preferences file holding the last signed-in name and, for phone screens, the
     * number and country ISO.
     */
    private static final String PREF_LAST_LOGIN = "passport_last_login";

    protected OnLoginInterface mOnLoginInterface;
    /**
     * Comes from the "service_id" argument and stays null without arguments; it is the service
     * whose token the password sign-in asks for.
     */
    protected String mServiceId;
    /**
     * Set by DownloadCaptchaTask from the downloaded captcha and sent with the next attempt
     * alongside the typed code. It stays null until a captcha has been loaded.
     */
    String mIck;
    /** Slot indices of the inserted SIMs, in slot order. */
    protected int[] mSimIndices;
    protected String mLocaleRegion;
    /**
     * Kept in a field so onCreateView can reapply the shown or hidden state when the view is
     * rebuilt.
     */
    protected boolean mShowPassword;

    protected TextView mLoginPromptView;
    protected PassportGroupEditText mAccountNameView;
    protected PassportGroupEditText mAccountPwdView;
    protected PassportGroupEditText mCaptchaCodeView;
    protected ImageView mCaptchaIckView;
    protected View mCaptchaLayoutView;
    protected ImageView mShowPwdImageView;
    protected Button mLoginButton;
    protected TextView mForgotPasswordView;
    protected View mPhoneAccountNameAreaView;
    protected TextView mRegionIsoView;
    protected EditText mPhoneAccountNameView;
    /**
     * Kept so that tapping the captcha image can download a fresh one from the same address.
     */
    private String mCaptchaUrl;
    /**
     * Name of the attempt in flight; it is written to preferences only once that attempt succeeds.
     */
    private String mLoginName;

    public void setOnLoginInterface(OnLoginInterface onLoginInterface) {
        mOnLoginInterface = onLoginInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mServiceId = args.getString("service_id");
        }
        PassportInterface passport = PassportExternal.getPassportInterface();
        // Inserted slots are packed to the front of an array sized for every slot and then
        // trimmed. For example, two slots with only slot 1 inserted give [1], and no SIM gives an
        // empty array, which makes allowUplinkReg false.
        int[] indices = new int[passport.getSlotCount()];
        int count = 0;
        for (int slot = 0; slot < indices.length; slot++) {
            if (passport.isSimInserted(slot)) {
                indices[count++] = slot;
            }
        }
        mSimIndices = java.util.Arrays.copyOf(indices, count);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passport_account_login, container, false);
        mLoginPromptView = (TextView) view.findViewById(R.id.login_prompt);
        mAccountNameView = (PassportGroupEditText) view.findViewById(R.id.et_account_name);
        mAccountNameView.setStyle(PassportGroupEditText.Style.FirstItem);
        mAccountPwdView = (PassportGroupEditText) view.findViewById(R.id.et_account_password);
        mAccountPwdView.setStyle(PassportGroupEditText.Style.LastItem);
        mCaptchaCodeView = (PassportGroupEditText) view.findViewById(R.id.et_captcha_code);
        mCaptchaIckView = (ImageView) view.findViewById(R.id.et_captcha_image);
        mCaptchaIckView.setOnClickListener(this);
        mCaptchaLayoutView = view.findViewById(R.id.et_captcha_area);
        mShowPwdImageView = (ImageView) view.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
        // Applies the kept password visibility to the newly inflated views.
        updateShowPasswordState(mShowPassword);
        mLoginButton = (Button) view.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);
        mForgotPasswordView = (TextView) view.findViewById(R.id.forgot_pwd);
        mForgotPasswordView.setOnClickListener(this);
        // This screen only signs in: the registration and skip parts of the layout stay hidden.
        int[] hidden = {R.id.btn_skip_login, R.id.license, R.id.reg_prompt, R.id.reg_via_sms_alert,
                R.id.has_sim_card_reg_area, R.id.btn_downlink_reg, R.id.reg_by_other_phone};
        // Each id must exist in passport_account_login, since findViewById returns null for a
        // missing one and setVisibility would then throw.
        for (int id : hidden) {
            view.findViewById(id).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mCaptchaLayoutView != null) {
            // The captcha area starts hidden, and checkLoginParamsAndStartLogin reads a captcha
            // only while it is visible, so none is asked for until the server wants one.
            mCaptchaLayoutView.setVisibility(View.GONE);
        }
        // The last signed-in name fills the field only when it is shown and empty, so typed or
        // restored text is not overwritten.
        if (mAccountNameView != null && mAccountNameView.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(mAccountNameView.getText())) {
            mAccountNameView.setText(getPreferences().getString("name"));
        }
        updateAppConfig();
    }

    /** Applies the server's texts and switches to the views; subclasses add their own. */
    protected void updateAppConfig() {
    }

    /** Registration by an SMS sent from the device's own SIM: the host allows it and a SIM is in. */
    protected boolean allowUplinkReg() {
        // mSimIndices is null only before onCreate has run; an empty array also blocks uplink
        // registration.
        return PassportExternal.getPassportInterface().useUplinkRegister()
                && mSimIndices != null && mSimIndices.length > 0;
    }

    protected void updateShowPasswordState(boolean show) {
        mShowPassword = show;
        // Before onCreateView the views are null, so only the flag is stored; onCreateView applies
        // it later.
        if (mAccountPwdView != null && mShowPwdImageView != null) {
            SysHelper.updateShowPasswordState(mAccountPwdView, mShowPwdImageView, show, getResources());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mLoginButton) {
            // The click is counted before validation, so clicks with empty fields are counted too.
            statClickLoginBtnCount();
            checkLoginParamsAndStartLogin();
        } else if (v == mShowPwdImageView) {
            updateShowPasswordState(!mShowPassword);
        } else if (v == mCaptchaIckView) {
            // Tapping the image before the server asked for a captcha does nothing.
            if (!TextUtils.isEmpty(mCaptchaUrl)) {
                new DownloadCaptchaTask(mCaptchaUrl).execute();
            }
        } else if (v == mForgotPasswordView) {
            statLoginCountEvent("click_forgot_password_btn");
            // The server's forget-password page opens in whatever app handles ACTION_VIEW for that
            // address.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(XMPassport.getServer() + "/pass/forgetPassword")));
        }
    }

    protected void statClickLoginBtnCount() {
        statLoginCountEvent("click_login_btn");
        statAddAccountCountEvent("click_login_btn");
    }

    protected void statLoginSuccessCount() {
        statLoginCountEvent("login_success");
        statAddAccountCountEvent("login_success");
    }

    /** Checks the typed name, password and captcha, then signs in. */
    protected void checkLoginParamsAndStartLogin() {
        final String name = mAccountNameView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mAccountNameView.setError(getString(R.string.passport_error_empty_username));
            return;
        }
        final String password = mAccountPwdView.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mAccountPwdView.setError(getString(R.string.passport_error_empty_pwd));
            return;
        }
        String captcha = null;
        if (mCaptchaLayoutView.getVisibility() == View.VISIBLE) {
            captcha = mCaptchaCodeView.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                return;
            }
        }
        // The anonymous Runnable may only capture effectively final locals, and captcha is
        // reassigned above, hence this final copy.
        final String captchaCode = captcha;
        blockingLoginOrRegister(new Runnable() {
            @Override
            public void run() {
                // mIck is read when the runnable runs, which here is at once.
                startLogin(name, password, captchaCode, mIck, mServiceId);
            }
        });
    }

    /**
     * Runs a sign-in or registration step. A device held by Find Device for another account
     * would stop it here; this device has no such service, so the step runs at once.
     */
    protected void blockingLoginOrRegister(Runnable runnable) {
        // Runs the step synchronously on the calling thread.
        runnable.run();
    }

    /** The Find Device state is asked for during the setup guide only; there is none here. */
    protected void checkFindDeviceStatusIfNecessary() {
    }

    /**
     * Skipping goes through the same gate as signing in, and is ignored when no host interface is
     * set.
     */
    protected void blockingSkipLoginDialogForFindDevice() {
        blockingLoginOrRegister(new Runnable() {
            @Override
            public void run() {
                if (mOnLoginInterface != null) {
                    mOnLoginInterface.onSkipLogin();
                }
            }
        });
    }

    protected void startLogin(String userName, String password, String captchaCode, String ick,
            String serviceId) {
        // Remembered so saveLastLogin can store the name after a success.
        mLoginName = userName;
        if (mOnLoginInterface != null) {
            mOnLoginInterface.onStartLogin();
        }
        // The button stays disabled while the task runs so a second attempt cannot start.
        // processLoginResult enables it again, but only while the fragment is still attached.
        mLoginButton.setEnabled(false);
        new PasswordLoginTask(getActivity(), userName, password, captchaCode, ick, serviceId)
                .executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    void processLoginResult(LoginResult result) {
        Activity activity = getActivity();
        // The result can arrive after the fragment left its activity; it is then dropped and the
        // button stays disabled.
        if (activity == null) {
            return;
        }
        mLoginButton.setEnabled(true);
        AccountInfo info = result.getAccountInfo();
        if (info != null) {
            // The account goes to AccountHelper before the name is saved and before the host hears
            // of success.
            AccountHelper.addOrUpdateAccountManager(activity, info);
            saveLastLogin();
            statLoginSuccessCount();
            if (mOnLoginInterface != null) {
                mOnLoginInterface.onLoginSuccess(info);
            }
            return;
        }
        int message;
        switch (result.getError()) {
            // A captcha request clears any old code, shows the captcha area and fetches the image,
            // with no toast. The next click then refuses to start until a code is typed.
            case LoginResult.ERROR_CAPTCHA:
                mCaptchaUrl = result.getCaptchaUrl();
                mCaptchaCodeView.setText(null);
                mCaptchaLayoutView.setVisibility(View.VISIBLE);
                new DownloadCaptchaTask(mCaptchaUrl).execute();
                return;
            // A wrong password is shown on the password field rather than as a toast.
            case LoginResult.ERROR_BAD_AUTHENTICATION:
                mAccountPwdView.setError(getString(R.string.passport_bad_authentication));
                return;
            case LoginResult.ERROR_USER_NAME:
                message = R.string.passport_error_user_name;
                break;
            case LoginResult.ERROR_NETWORK:
                message = R.string.passport_error_network;
                break;
            case LoginResult.ERROR_ACCESS_DENIED:
                message = R.string.passport_access_denied;
                break;
            case LoginResult.ERROR_DEVICE:
                message = R.string.passport_error_device_id;
                break;
            case LoginResult.ERROR_SSL:
                message = R.string.passport_error_ssl_hand_shake;
                break;
            case LoginResult.ERROR_SERVER:
                message = R.string.passport_error_server;
                break;
            // ERROR_STEP2 and ERROR_NOTIFICATION have no case here, so they fall through to the
            // unknown-error message.
            default:
                message = R.string.passport_error_unknown;
                break;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    private SharedPreferencesUtil getPreferences() {
        // A new helper is made on each call, always for the same preferences name.
        return new SharedPreferencesUtil(getActivity(), PREF_LAST_LOGIN);
    }

    private void saveLastLogin() {
        SharedPreferencesUtil prefs = getPreferences();
        prefs.saveString("name", mLoginName);
        // The phone and region are saved only when a subclass set up the phone field;
        // mLocaleRegion may still be null and is saved as it is.
        if (mPhoneAccountNameView != null) {
            prefs.saveString("phone", mPhoneAccountNameView.getText().toString());
            prefs.saveString("country_iso", mLocaleRegion);
        }
    }

    /**
     * Returns what saveLastLogin stored under "country_iso"; getLastLoginPhoneNum reads "phone"
     * the same way.
     */
    protected String getLastLoginCountryISO() {
        return getPreferences().getString("country_iso");
    }

    protected String getLastLoginPhoneNum() {
        return getPreferences().getString("phone");
    }

    /** Registers with the phone number of the SIM in the slot, proven by the SIM's activation. */
    protected void startActivateThenCreateAccount(final int simIndex) {
        statPhoneRegisterCountEvent("click_upLink_reg_btn", true);
        final Activity activity = getActivity();
        new AsyncTask<Void, Void, Bundle>() {
            @Override
            protected Bundle doInBackground(Void... params) {
                try {
                    // Activation blocks this background thread. Any exception becomes null, which
                    // onPostExecute reports as a SIM that is not ready.
                    return ActivateManager.get(activity).blockingActivateSim(simIndex, 1,
                            getCallerPackageName(), false, null, 0).getResult();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bundle result) {
                if (result == null) {
                    Toast.makeText(activity, R.string.passport_error_sim_not_ready, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The activated number and hashed SIM id from the result bundle go to
                // VerifyRegisterPhoneTask, with true where the typed-number screen passes false.
                new VerifyRegisterPhoneTask.Builder(activity, true, mOnSetupGuide, getCallerPackageName())
                        .setRegPhoneNum(result.getString("activate_phone"))
                        .setHashedSimId(result.getString("activate_hashed_sim_id")).build()
                        .executeOnExecutor(XiaomiPassportExecutor.getSingleton());
            }
        }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    /** Registers with a phone number the user types, proven by an SMS code. */
    protected void onDownLinkPhoneRegister() {
        statAddAccountCountEvent("click_reg_btn");
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG");
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        // The registration screen gets this fragment's arguments plus the downlink register type.
        intent.putExtra("register_type_index", com.xiaomi.passport.RegisterType.DOWN_LINK_PHONE.ordinal());
        // Limiting the intent to this app's package means only its own registration screen can
        // answer request code 16, which onActivityResult checks.
        intent.setPackage(getActivity().getPackageName());
        startActivityForResult(intent, 16);
    }

    /** A login screen kept on the back stack answers the host when a registration ends. */
    protected boolean isBackStackLoginFragment() {
        // False here, so the base fragment ignores a finished registration; subclasses override it
        // to pass the OK on.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to request 16 on a back-stack login fragment closes this screen with
        // OK.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && isBackStackLoginFragment()) {
            finishOnResult(Activity.RESULT_OK);
        }
    }

    /** Sign-in by password off the main thread. */
    private class PasswordLoginTask extends LoginBaseTask {
        private final String mPassword;
        private final String mCaptchaCode;
        private final String mCaptchaIck;

        PasswordLoginTask(Context context, String userId, String password, String captchaCode,
                String ick, String serviceId) {
            super(context, userId, serviceId);
            mPassword = password;
            mCaptchaCode = captchaCode;
            mCaptchaIck = ick;
        }

        @Override
        protected AccountInfo getAccountInfo() throws Exception {
            return AccountHelper.getServiceTokenByPassword(mUserId, mPassword, mCaptchaCode, mCaptchaIck,
                    mServiceId, true);
        }

        @Override
        protected void processLoginBaseResult(LoginResult loginResult) {
            // Hands the task's result to the fragment, which handles success and every error.
            processLoginResult(loginResult);
        }
    }

    private class DownloadCaptchaTask extends AsyncTask<Void, Void, Pair<Bitmap, String>> {
        private final String mUrl;

        DownloadCaptchaTask(String url) {
            mUrl = url;
        }

        @Override
        protected Pair<Bitmap, String> doInBackground(Void... params) {
            return AccountHelper.getCaptchaImage(mUrl);
        }

        @Override
        protected void onPostExecute(Pair<Bitmap, String> result) {
            // A failed download returns null, which leaves the previous image and ick in place.
            if (result != null) {
                mCaptchaIckView.setImageBitmap(result.first);
                mIck = result.second;
            }
        }
    }
}
