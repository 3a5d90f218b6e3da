/*
 * Handles the relogin that CreateOrderSession starts when order creation returns status 1001, 1002
 * or 1003.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginCallback;

class CreateOrderLoginCallback implements LoginCallback {
    final CreateOrderSession session;

    CreateOrderLoginCallback(CreateOrderSession session) {
        this.session = session;
    }

    @Override
    public void onLoginOk(Account account) {
        // Restarts from createOrderAfterLogin with the original book detail, callback and dialog.
        // These are reached through session.owner (PurchaseDialogCallback) and its manager
        // (PurchaseAccountCallback). The call queries the account again and reopens the payment
        // chooser.
        this.session.owner.manager.manager.createOrderAfterLogin(this.session.owner.manager.detail, this.session.owner.manager.callback, this.session.owner.manager.dialog);
    }

    @Override
    public void onLoginError(Account account, String error) {
        // A login failure ends the purchase through the original callback.
        this.session.owner.manager.callback.onError(error);
    }
}
