/*
 * Login listener that ignores both login success and login errors; the host object given to the
 * constructor is stored, but this class never reads it.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginListener;

class SilentAccountListener implements LoginListener {
    final Object host;

    SilentAccountListener(Object accountListenerHost) {
        this.host = accountListenerHost;
    }

    @Override
    public void onLogin(Account account) {
    }

    @Override
    public void onLoginError(Account account, String error) {
    }
}
