/*
 * Re-login callback for an unhide request. On success it calls unhideBook again with the uuid and
 * callback held by the originating query listener. On failure it passes the login message to that
 * callback with code -1.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

class UnhideBookLoginListener implements LoginCallback {
    final UnhidePurchasedBookSession session;

    UnhideBookLoginListener(UnhidePurchasedBookSession unhidePurchasedBookSession) {
        this.session = unhidePurchasedBookSession;
    }

    @Override
    public void onLoginOk(Account2 account2) {
        this.session.parent.listener.manager.unhideBook(this.session.parent.listener.bookUuid, this.session.parent.listener.callback);
    }

    @Override
    public void onLoginError(Account2 account2, String errorMsg) {
        this.session.parent.listener.callback.onError(-1, errorMsg);
    }
}
