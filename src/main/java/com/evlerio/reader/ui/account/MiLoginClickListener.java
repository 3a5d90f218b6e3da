package com.evlerio.reader.ui.account;

import android.view.View;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.LoginListener;
import com.evlerio.reader.domain.account.MiAccount;

/**
 * Signs the Xiaomi account in and tells the entrance's login listener, when one is set.
 */
class MiLoginClickListener implements View.OnClickListener {
    final AccountLoginEntranceView owner;

    MiLoginClickListener(AccountLoginEntranceView owner) {
        this.owner = owner;
    }

    /**
     * The listener is read at click time, so one set after construction is used. Without one, an
     * empty listener takes the result.
     */
    @Override
    public void onClick(View v) {
        LoginListener listener = owner.loginListener != null ? owner.loginListener : new LoginListener() { };
        AccountManager.get().getAccount(MiAccount.class).login(listener);
    }
}
