/*
 * Signals a refused password or pass token under the fixed message "invalid credential", carrying
 * the captcha address and meta login data given at construction; either value may be null.
 */
package com.xiaomi.accountsdk.account.exception;

/**
 * Wrong password (or pass token).
 */
public class InvalidCredentialException extends Exception {
    private final String mCaptchaUrl;
    private final String mMetaLoginData;

    public InvalidCredentialException(String captchaUrl, String metaLoginData) {
        super("invalid credential");
        mCaptchaUrl = captchaUrl;
        mMetaLoginData = metaLoginData;
    }

    public String getCaptchaUrl() {
        return mCaptchaUrl;
    }

    public String getMetaLoginData() {
        return mMetaLoginData;
    }
}
