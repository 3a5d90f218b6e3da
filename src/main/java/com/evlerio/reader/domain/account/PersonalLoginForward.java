/*
 * Reports login results under the PersonalAccount. Success leaves activeAccount untouched; an
 * error clears the login before the callback runs.
 */
package com.evlerio.reader.domain.account;

class PersonalLoginForward implements LoginCallback {
    final PersonalAccount account;
    final LoginCallback callback;

    PersonalLoginForward(PersonalAccount account, LoginCallback callback) {
        this.account = account;
        this.callback = callback;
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
