/*
 * Adapts login results for a LoginRequestCallback. Success forwards the PersonalAccount; an error
 * clears its login first and then forwards the message unchanged.
 */
package com.evlerio.reader.domain.account;

class PersonalLoginWrapper implements LoginCallback {
    final PersonalAccount account;
    final LoginRequestCallback callback;

    PersonalLoginWrapper(PersonalAccount account, LoginRequestCallback loginCallback) {
        this.account = account;
        this.callback = loginCallback;
    }

    @Override
    public void onLoginOk(BaseAccount baseAccount) {
        callback.onLoginOk(account);
    }

    @Override
    public void onLoginError(BaseAccount baseAccount, String errorMsg) {
        account.clearLogin();
        callback.onLoginError(account, errorMsg);
    }
}
