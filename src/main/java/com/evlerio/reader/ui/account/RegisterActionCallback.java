/*
 * Forwards the register dialog's AccountResult unchanged to the activity's static
 * callFinishWithAccountResult, the same path the login callback takes, so a new account ends the
 * request like a login.
 */
package com.evlerio.reader.ui.account;

import com.evlerio.reader.domain.account.AccountResult;

/**
 * Answers the authenticator request with the account the register dialog produced.
 */
class RegisterActionCallback implements AccountActionDialog.ActionCallback {
    final MiCloudAccountActionActivity activity;

    RegisterActionCallback(MiCloudAccountActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountResult(AccountResult result) {
        MiCloudAccountActionActivity.callFinishWithAccountResult(this.activity, result);
    }
}
