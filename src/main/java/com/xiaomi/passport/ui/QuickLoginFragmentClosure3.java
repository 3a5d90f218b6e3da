/*
 * Runs after the account has been added or updated. The future is ignored, and login completion is
 * finished with the AccountInfo that was captured when this callback was built.
 */
package com.xiaomi.passport.ui;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture$AddOrUpdateAccountFuture;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture$AddOrUpdateUICallback;

class QuickLoginFragmentClosure3 extends MiPassportLoginFuture$AddOrUpdateUICallback {
    final QuickLoginFragment mFragment;
    final AccountInfo mAccountInfo;

    QuickLoginFragmentClosure3(QuickLoginFragment quickLoginFragment, AccountInfo accountInfo) {
        this.mFragment = quickLoginFragment;
        this.mAccountInfo = accountInfo;
    }

    /**
     * The future's own result is never read. processLoginSuccess always receives mAccountInfo, the
     * value passed in at construction.
     */
    protected void call(MiPassportLoginFuture$AddOrUpdateAccountFuture future) {
        this.mFragment.processLoginSuccess(mAccountInfo);
    }
}
