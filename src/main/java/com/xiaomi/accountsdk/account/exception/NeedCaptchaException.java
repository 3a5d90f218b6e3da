package com.xiaomi.accountsdk.account.exception;

/**
 * The sign-in needs a captcha, to be fetched from the given address.
 */
public class NeedCaptchaException extends Exception {
    private final String mCaptchaUrl;

    /**
     * The message is fixed; the captcha address is the only payload.
     */
    public NeedCaptchaException(String captchaUrl) {
        super("need captcha");
        mCaptchaUrl = captchaUrl;
    }

    public String getCaptchaUrl() {
        return mCaptchaUrl;
    }
}
