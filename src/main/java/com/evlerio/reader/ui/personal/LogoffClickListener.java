/*
 * Handles the log-off row and holds the MiAccount that the profile view fetched in its
 * constructor. On click it logs that account off, and LogoffCallback then sends the view back.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.account.Account;

class LogoffClickListener implements View.OnClickListener {
    final Account account;
    final AccountProfileView profileView;

    LogoffClickListener(AccountProfileView accountProfileView, Account account) {
        this.profileView = accountProfileView;
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        this.account.logoff(new LogoffCallback(this));
    }
}
