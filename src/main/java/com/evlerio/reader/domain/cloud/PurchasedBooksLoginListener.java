/*
 * Continues a request after a login attempt. Success replays the held payload through the
 * request's success handler. Failure reports the status code and message of the earlier result
 * kept by the holder.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

class PurchasedBooksLoginListener implements LoginCallback {
    final /* synthetic */ PurchasedBooksHolder holder;

    PurchasedBooksLoginListener(PurchasedBooksHolder purchasedBooksHolder) {
        this.holder = purchasedBooksHolder;
    }

    @Override
    public void onLoginOk(Account2 account) {
        this.holder.outer.request.successHandler.handle(this.holder.outer.request.payload);
    }

    @Override
    public void onLoginError(Account2 account, String str) {
        this.holder.outer.request.callback.onError(this.holder.result.statusCode, this.holder.result.statusMessage);
    }
}
