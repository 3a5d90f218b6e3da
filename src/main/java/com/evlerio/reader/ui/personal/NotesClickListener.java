/*
 * Chooses how the notes entry opens by account type. For XIAO_MI the cloud notes page is pushed
 * only after a successful account query. Every other type gets the local notes page pushed at
 * once. Both open as full pages.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;

class NotesClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    NotesClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        if (AccountManager.getInstance().getAccountType().equals(AccountType.XIAO_MI)) {
            this.owner.loginThenPush(false, new CloudNotesPageProvider(this));
        } else {
            this.owner.pushCallablePage(false, new NotesPageProvider(this));
        }
    }
}
