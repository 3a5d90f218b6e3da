/*
 * First step of a paged redeem-fund query: it waits for the account lookup. On success it wraps
 * the account and opens a RedeemFundQueryTask, which reads this listener's page index, page size,
 * callback and owner. A lookup error goes straight to the callback with the lookup's own message.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class RedeemFundAccountListener implements AccountQueryListener {
    final StoreOrderManager owner;
    final int pageIndex;
    final int pageSize;
    final RedeemFundQueryCallback callback;

    RedeemFundAccountListener(StoreOrderManager storeOrderManager, int i, int i2, RedeemFundQueryCallback redeemFundQueryCallback) {
        this.owner = storeOrderManager;
        this.pageIndex = i;
        this.pageSize = i2;
        this.callback = redeemFundQueryCallback;
    }

    @Override
    public void onQueryAccountOk(Account account) {
        PersonalAccountTask personalAccountTask = new PersonalAccountTask(account);
        new RedeemFundQueryTask(this, personalAccountTask).open();
    }

    @Override
    public void onQueryAccountError(Account account, String msg) {
        this.callback.onQueryRedeemFundsError(msg);
    }
}
