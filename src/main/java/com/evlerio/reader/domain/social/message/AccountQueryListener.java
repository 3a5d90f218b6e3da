package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class AccountQueryListener implements com.evlerio.reader.domain.account.AccountQueryListener {
    final boolean autoLogin;
    final MessageCallback callback;
    final MessageManager owner;

    AccountQueryListener(MessageManager messageManager, MessageCallback messageCallback, boolean autoLogin) {
        this.owner = messageManager;
        this.callback = messageCallback;
        this.autoLogin = autoLogin;
    }

    @Override
    public void onQueryAccountOk(Account status) {
        this.owner.accountTask = new PersonalAccountTask(status);
        new ThresholdSyncTask(this, this.owner.accountTask).open();
    }

    @Override
    public void onQueryAccountError(Account status, String errorMessage) {
        this.callback.onComplete(false, false);
    }
}
