package com.evlerio.reader.domain.account;

/**
 * Login outcome listener; both methods receive the account the login ran for.
 */
public interface LoginCallback {
    void onLoginOk(BaseAccount passportAccount);

    void onLoginError(BaseAccount passportAccount, String errorMsg);
}
