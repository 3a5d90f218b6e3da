/*
 * Account-manager listener that the profile view registers in its constructor and removes on
 * detach. Only account changes matter: onAccountChanged reloads the profile into the labels, while
 * switch, login and logout events are ignored.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountListener;

class ProfileAccountListener implements AccountListener {
    final AccountProfileView profileView;

    ProfileAccountListener(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onAccountSwitch(Account oldAccount) {
    }

    @Override
    public void onAccountChanged(Account oldAccount) {
        this.profileView.refreshProfile();
    }

    @Override
    public void onLogin(Account account) {
    }

    @Override
    public void onLogout(Account oldAccount) {
    }
}
