package com.evlerio.reader.ui.account;

import android.view.View;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.LoginListener;
import com.evlerio.reader.domain.account.MiAccount;

/**
 * Signs the Xiaomi account in; this entrance has no login listener of its own.
 */
class MiAccountLoginClickListener implements View.OnClickListener {
    final MiAccountLoginEntranceView owner;

    MiAccountLoginClickListener(MiAccountLoginEntranceView owner) {
        this.owner = owner;
    }

    /**
     * An empty listener is passed, so no one here hears how the login ends.
     */
    @Override
    public void onClick(View v) {
        AccountManager.get().getAccount(MiAccount.class).login(new LoginListener() { });
    }
}
