package com.evlerio.reader.domain.account;

/**
 * An account that can sign in: it holds the token the reader's servers accept.
 */
public abstract class Account extends Account2 {
    /** The token the reader's servers accept for this account; empty when not signed in. */
    public abstract String getLoginToken();

    public abstract void login(LoginListener listener);

    /** Signs in for a screen; the outcome reaches the callback. */
    public void login(android.app.Activity activity, final LoginCallback callback) {
        // A callback that already is a LoginListener is passed as is; any other is wrapped, and
        // both outcomes pass on to it.
        login(callback instanceof LoginListener ? (LoginListener) callback : new LoginListener() {
            @Override
            public void onLoginOk(BaseAccount account) {
                callback.onLoginOk(account);
            }

            @Override
            public void onLoginError(BaseAccount account, String errorMsg) {
                callback.onLoginError(account, errorMsg);
            }
        });
    }

    public abstract void logoff(AccountResultCallback callback);

    public abstract UserAccount getUserAccount();

    /**
     * The details are the UserAccount itself, null included.
     */
    public AccountInfo getDetails() {
        return getUserAccount();
    }
}
