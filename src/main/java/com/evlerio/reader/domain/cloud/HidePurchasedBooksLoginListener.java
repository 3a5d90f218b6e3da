/*
 * Re-login callback for a hide request. On login success it replays hideBooks with the original
 * callback and uuids, reached through the session's parent chain. On failure it passes the login
 * error message to that callback with code -1.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

class HidePurchasedBooksLoginListener implements LoginCallback {
    final HidePurchasedBooksSession session;

    HidePurchasedBooksLoginListener(HidePurchasedBooksSession hidePurchasedBooksSession) {
        this.session = hidePurchasedBooksSession;
    }

    @Override
    public void onLoginOk(Account2 account2) {
        this.session.parent.parent.manager.hideBooks(this.session.parent.parent.callback, this.session.parent.parent.bookUuids);
    }

    @Override
    public void onLoginError(Account2 account2, String errorMsg) {
        this.session.parent.parent.callback.onError(-1, errorMsg);
    }
}
