package com.evlerio.reader.domain.account;

/**
 * Login outcome listener; both methods receive the account the login ran for. Callers call the
 * BaseAccount forms; their defaults pass the call on to the Account and then the Account2 forms,
 * so an implementor may take the account under any of the three types.
 */
public interface LoginCallback {
    default void onLoginOk(BaseAccount passportAccount) {
        onLoginOk((Account) passportAccount);
    }

    default void onLoginError(BaseAccount passportAccount, String errorMsg) {
        onLoginError((Account) passportAccount, errorMsg);
    }

    default void onLoginOk(Account account) {
        onLoginOk((Account2) account);
    }

    default void onLoginError(Account account, String errorMsg) {
        onLoginError((Account2) account, errorMsg);
    }

    default void onLoginOk(Account2 account) {
    }

    default void onLoginError(Account2 account, String errorMsg) {
    }
}
