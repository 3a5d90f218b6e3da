package com.evlerio.reader.domain.account;

/**
 * An account that can sign in: it holds the token the reader's servers accept.
 */
public abstract class Account extends Account2 {
    /** The token the reader's servers accept for this account; empty when not signed in. */
    public abstract String getLoginToken();

    public abstract void login(LoginListener listener);

    public abstract void logoff(AccountResultCallback callback);

    public abstract UserAccount getUserAccount();

    public AccountInfo getDetails() {
        return getUserAccount();
    }
}
