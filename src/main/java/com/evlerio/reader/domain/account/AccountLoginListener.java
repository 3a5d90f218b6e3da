/*
 * Routes the login callback's Account2 outcomes to onLoginSucceeded and onLoginFailed.
 */
package com.evlerio.reader.domain.account;

/**
 * A login callback that takes the outcome as onLoginSucceeded/onLoginFailed.
 */
public interface AccountLoginListener extends LoginCallback {
    @Override
    default void onLoginOk(Account2 account) {
        onLoginSucceeded(account);
    }

    @Override
    default void onLoginError(Account2 account, String errorMsg) {
        onLoginFailed(account, errorMsg);
    }

    /**
     * Both hooks do nothing by default, so an implementor overrides only the outcome it needs.
     */
    default void onLoginSucceeded(Account2 account) {
    }

    default void onLoginFailed(Account2 account, String message) {
    }
}
