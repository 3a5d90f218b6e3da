/*
 * Resumes order creation once an account query succeeds. StoreOrderManager.createOrder uses it
 * when no MiAccount is held yet, and on success it hands the saved book detail, callback and
 * progress dialog back to createOrderAfterLogin.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.ui.general.ProgressDialogs;

class BuyBookAccountCallback implements AccountQueryListener {
    final StoreOrderManager manager;
    final DkStoreBookDetail detail;
    final RedeemFundCallback callback;
    final ProgressDialogs dialog;

    BuyBookAccountCallback(StoreOrderManager manager, DkStoreBookDetail detail, RedeemFundCallback callback, ProgressDialogs dialog) {
        this.manager = manager;
        this.detail = detail;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onQueryAccountOk(Account account) {
        // Continues with the same callback and dialog, so the progress dialog and error handling
        // set up by createOrder stay in effect.
        this.manager.createOrderAfterLogin(this.detail, this.callback, this.dialog);
    }

    @Override
    public void onQueryAccountError(Account account, String error) {
    }
}
