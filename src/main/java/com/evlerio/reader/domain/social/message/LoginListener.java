package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginCallback;

class LoginListener implements LoginCallback {
    final ThresholdSyncTask owner;

    LoginListener(ThresholdSyncTask thresholdSyncTask) {
        this.owner = thresholdSyncTask;
    }

    @Override
    public void onLoginOk(Account status) {
        this.owner.queryListener.owner.checkUnreadMessages(this.owner.queryListener.autoLogin, this.owner.queryListener.callback);
    }

    @Override
    public void onLoginError(Account status, String errorMessage) {
        this.owner.queryListener.callback.onComplete(false, false);
    }
}
