/*
 * Wraps a LoginCallback for a PersonalAccount. Success reports the personal account and then
 * records the logged-in account as active; an error clears the login first.
 */
package com.evlerio.reader.domain.account;

class PersonalLoginCallback implements LoginCallback {
    final PersonalAccount account;
    final LoginCallback callback;

    PersonalLoginCallback(PersonalAccount account, LoginCallback callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void onLoginOk(BaseAccount baseAccount) {
        callback.onLoginOk(account);
        // Set after the callback returns, so during onLoginOk activeAccount still holds its
        // earlier value.
        account.activeAccount = baseAccount;
    }

    @Override
    public void onLoginError(BaseAccount baseAccount, String errorMsg) {
        account.clearLogin();
        callback.onLoginError(account, errorMsg);
    }
}
