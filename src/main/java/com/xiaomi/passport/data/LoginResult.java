/*
 * Holds the outcome of one sign-in attempt: either an AccountInfo with error 0, or a nonzero error
 * code with the data the next attempt needs. The captcha, step2 and notification factories start
 * from the error constructor and then fill only the fields for their own case, so the other extra
 * fields stay null. Callers read getAccountInfo first and switch on getError only when it is null,
 * as LoginBaseFragment.processLoginResult does.
 */
package com.xiaomi.passport.data;

import com.xiaomi.accountsdk.account.data.AccountInfo;

/**
 * The outcome of a sign-in task: the account, or an error (1 wrong password, 2 network, 3 server,
 * 4 access denied, 5 captcha needed, 6 step-2 needed or wrong code, 7 bad user name,
 * 8 notification needed, 9 illegal device, 10 SSL) with what the next attempt needs.
 */
public class LoginResult {
    public static final int ERROR_BAD_AUTHENTICATION = 1;
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_SERVER = 3;
    public static final int ERROR_ACCESS_DENIED = 4;
    public static final int ERROR_CAPTCHA = 5;
    public static final int ERROR_STEP2 = 6;
    public static final int ERROR_USER_NAME = 7;
    public static final int ERROR_NOTIFICATION = 8;
    public static final int ERROR_DEVICE = 9;
    public static final int ERROR_SSL = 10;

    private final AccountInfo mAccountInfo;
    /**
     * Zero marks success; no ERROR_ constant is zero, so a result built from an AccountInfo
     * matches no error case.
     */
    private final int mError;
    private String mCaptchaUrl;
    private String mStep1Token;
    private String mMetaLoginDataStep2;
    private String mNotificationUrl;

    public LoginResult(AccountInfo accountInfo) {
        mAccountInfo = accountInfo;
        mError = 0;
    }

    public LoginResult(int error) {
        mAccountInfo = null;
        mError = error;
    }

    public static LoginResult captcha(String captchaUrl) {
        LoginResult result = new LoginResult(ERROR_CAPTCHA);
        result.mCaptchaUrl = captchaUrl;
        return result;
    }

    /**
     * The step-1 token and meta login data are stored only so a second-step attempt can read them
     * back through their getters.
     */
    public static LoginResult step2(String step1Token, String metaLoginData) {
        LoginResult result = new LoginResult(ERROR_STEP2);
        result.mStep1Token = step1Token;
        result.mMetaLoginDataStep2 = metaLoginData;
        return result;
    }

    public static LoginResult notification(String notificationUrl) {
        LoginResult result = new LoginResult(ERROR_NOTIFICATION);
        result.mNotificationUrl = notificationUrl;
        return result;
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    public int getError() {
        return mError;
    }

    public String getCaptchaUrl() {
        return mCaptchaUrl;
    }

    public String getStep1Token() {
        return mStep1Token;
    }

    public String getMetaLoginDataStep2() {
        return mMetaLoginDataStep2;
    }

    public String getNotificationUrl() {
        return mNotificationUrl;
    }
}
