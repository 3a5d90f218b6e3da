/*
 * Passes account login results to a LoginListener: success calls onSuccess, and failure passes its
 * message to onFailure. Neither the account argument nor the stored provider is used.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountLoginListener;

class LoginCallback implements AccountLoginListener {
    final PersonalInfoProvider provider;
    private final LoginListener loginListener;

    LoginCallback(PersonalInfoProvider provider, LoginListener loginListener) {
        this.provider = provider;
        this.loginListener = loginListener;
    }

    @Override
    public void onLoginSucceeded(Account2 account) {
        this.loginListener.onSuccess();
    }

    @Override
    public void onLoginFailed(Account2 account, String message) {
        this.loginListener.onFailure(message);
    }
}
