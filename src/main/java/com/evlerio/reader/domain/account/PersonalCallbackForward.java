/*
 * LoginListener that forwards results to another listener. It always names the PersonalAccount
 * rather than the account the result arrived with, and passes the error message through unchanged.
 */
package com.evlerio.reader.domain.account;

class PersonalCallbackForward implements LoginListener {
    final LoginListener callback;
    final PersonalAccount account;

    PersonalCallbackForward(PersonalAccount account, LoginListener loginListener) {
        this.account = account;
        this.callback = loginListener;
    }

    @Override
    public void onOk(BaseAccount baseAccount) {
        callback.onOk(account);
    }

    @Override
    public void onError(BaseAccount baseAccount, String errorMsg) {
        callback.onError(account, errorMsg);
    }
}
