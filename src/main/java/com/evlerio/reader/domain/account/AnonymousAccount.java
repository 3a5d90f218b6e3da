package com.evlerio.reader.domain.account;

/**
 * The local account used while nobody is signed in: it has no id and no token.
 */
public class AnonymousAccount extends BaseAccount {
    public AnonymousAccount(AccountManager manager) {
        super(manager);
    }

    @Override
    public AccountType getType() {
        return AccountType.ANONYMOUS;
    }

    @Override
    public void login(LoginListener listener) {
        // Signing in always fails with an empty message, in the start, error, end order callers
        // expect. Logoff only answers the callback.
        listener.onLoginStart();
        listener.onLoginError(this, "");
        listener.onLoginEnd();
    }

    @Override
    public void logoff(AccountResultCallback callback) {
        callback.onResult(this);
    }
}
