/*
 * Completes the relogin started by RedeemFundSession.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginCallback;

class RedeemLoginCallback implements LoginCallback {
    final RedeemFundSession session;

    RedeemLoginCallback(RedeemFundSession session) {
        this.session = session;
    }

    @Override
    public void onLoginOk(Account account) {
        // A successful login repeats the whole redemption through StoreOrderManager.redeemFund,
        // including a fresh account query, with the original fund, extra string and listener.
        this.session.owner.manager.redeemFund(this.session.owner.fund, this.session.owner.extra, this.session.owner.callback);
    }

    @Override
    public void onLoginError(Account account, String error) {
        this.session.owner.callback.onError(error);
    }
}
