/*
 * Picks the read-books page by account type. XIAO_MI accounts go through the account query and get
 * the cloud page on success; any other type gets the local page pushed at once. Both open as full
 * pages.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;

class ReadBooksClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    ReadBooksClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        if (AccountManager.getInstance().getAccountType().equals(AccountType.XIAO_MI)) {
            this.owner.loginThenPush(false, new CloudReadBooksPageProvider(this));
        } else {
            this.owner.pushCallablePage(false, new ReadBooksPageProvider(this));
        }
    }
}
