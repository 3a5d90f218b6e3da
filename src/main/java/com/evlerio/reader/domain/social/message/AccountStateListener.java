package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv.PrivatePref;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class AccountStateListener implements AccountListener {
    final MessageManager owner;

    AccountStateListener(MessageManager mgr) {
        this.owner = mgr;
    }

    @Override
    public void onAccountLoaded(Account status) {
        this.owner.accountTask = new PersonalAccountTask(this.owner.accountManager.getAccount(PersonalAccount.class));
        this.owner.latestThreshold = ReaderEnv.get().getPrefString(PrivatePref.PERSONAL, "latest_unread_message_threshold_pref_" + this.owner.accountTask.accountId, "");
    }

    @Override
    public void onAccountIdle(Account status) {
    }

    @Override
    public void onAccountSynced(Account status) {
        this.owner.checkUnreadMessages(false, new ThresholdResetCallback(this));
    }

    @Override
    public void onAccountLogout(Account status) {
        this.owner.latestThreshold = "";
        if (!(this.owner.accountTask == null || this.owner.accountTask.isEmpty())) {
            ReaderEnv.get().setPrefString(PrivatePref.PERSONAL, "latest_unread_message_threshold_pref_" + this.owner.accountTask.accountId, this.owner.latestThreshold);
        }
        this.owner.accountTask = new PersonalAccountTask(null);
    }
}
