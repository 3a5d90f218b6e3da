package com.evlerio.reader.domain.account;

import android.accounts.Account;

/**
 * What an account sign-in or registration hands back to an authenticator request: the system
 * account and its token, plain or (with extendedToken set) as service token plus security.
 */
public class AccountResult {
    public final Account account;
    public final String authToken;
    public final String extendedToken;
    public final String serviceToken;
    public final String security;

    /**
     * Nothing is checked or defaulted, so any field may be null; readers pick the form by
     * extendedToken.
     */
    public AccountResult(Account account, String authToken, String extendedToken, String serviceToken, String security) {
        this.account = account;
        this.authToken = authToken;
        this.extendedToken = extendedToken;
        this.serviceToken = serviceToken;
        this.security = security;
    }
}
