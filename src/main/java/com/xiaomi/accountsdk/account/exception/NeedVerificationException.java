package com.xiaomi.accountsdk.account.exception;

/**
 * The password was right, and the sign-in needs the step-2 code; the step-1 token and meta data
 * go along with it.
 */
public class NeedVerificationException extends Exception {
    private final String mMetaLoginData;
    private final String mStep1Token;

    /**
     * Keep both values for the step-2 request: Step2LoginParams takes metaLoginData and
     * step1Token.
     */
    public NeedVerificationException(String metaLoginData, String step1Token) {
        super("need step-2 verification");
        mMetaLoginData = metaLoginData;
        mStep1Token = step1Token;
    }

    public String getMetaLoginData() {
        return mMetaLoginData;
    }

    public String getStep1Token() {
        return mStep1Token;
    }
}
