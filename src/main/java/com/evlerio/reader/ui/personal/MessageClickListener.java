/*
 * Routes the message button: when a MiAccount is present the feedback tab opens, otherwise the
 * messages tab. Both open as half pages through the owning view.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;

class MessageClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    MessageClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        if (AccountManager.getInstance().hasAccount(MiAccount.class)) {
            this.owner.openFeedback(true);
        } else {
            this.owner.openMessages(true);
        }
    }
}
