package com.xiaomi.xmsf.account.data;

import braneto.accounts.AccountAuthenticatorResponse;

/**
 * State of one add-account flow, shared by its screens: the authenticator response still waiting
 * for an answer and the password typed during sign up.
 */
public class SetupData {
    /**
     * Static, so only one add-account flow is held at a time; a second flow overwrites the first.
     */
    private static AccountAuthenticatorResponse sAccountAuthenticatorResponse;
    private static String sCachedPassword;

    /**
     * Synchronized because screens and background work may read and set these from different
     * threads.
     */
    public static synchronized AccountAuthenticatorResponse getAccountAuthenticatorResponse() {
        return sAccountAuthenticatorResponse;
    }

    public static synchronized void setAccountAuthenticatorResponse(AccountAuthenticatorResponse response) {
        sAccountAuthenticatorResponse = response;
    }

    public static synchronized String getCachedPassword() {
        return sCachedPassword;
    }

    public static synchronized void setCachedPassword(String password) {
        sCachedPassword = password;
    }
}
