/*
 * Login listener that the profile view passes to MiAccount.login. Both callbacks are empty, so
 * neither success nor an error changes anything here; the labels update only through
 * refreshProfile.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginListener;

class ProfileAccountCallback implements LoginListener {
    final AccountProfileView profileView;

    ProfileAccountCallback(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onLogin(Account account) {
    }

    @Override
    public void onLoginError(Account account, String error) {
    }
}
