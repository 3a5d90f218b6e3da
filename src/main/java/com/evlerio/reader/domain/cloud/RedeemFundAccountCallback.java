/*
 * Continues a fund redemption once the account query succeeds by opening RedeemFundSession with
 * the account and its login token. The fund, the extra string and the listener stay here for the
 * session and RedeemLoginCallback to read.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountQueryListener;

class RedeemFundAccountCallback implements AccountQueryListener {
    final StoreOrderManager manager;
    final DkCloudRedeemFund fund;
    final String extra;
    final RedeemFundListener callback;

    RedeemFundAccountCallback(StoreOrderManager manager, DkCloudRedeemFund fund, String extra, RedeemFundListener listener) {
        this.manager = manager;
        this.fund = fund;
        this.extra = extra;
        this.callback = listener;
    }

    @Override
    public void onQueryAccountOk(Account account) {
        // The login token is kept for the relogin that RedeemFundSession may need.
        String uuid = account.getLoginToken();
        new RedeemFundSession(this, account, uuid).open();
    }

    @Override
    public void onQueryAccountError(Account account, String error) {
        this.callback.onError(error);
    }
}
