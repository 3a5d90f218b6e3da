/*
 * Result callback that makes the personal account's local account the active one, then reports the
 * PersonalAccount to the wrapped callback.
 */
package com.evlerio.reader.domain.account;

class PersonalLoginOkListener implements AccountResultCallback {
    final PersonalAccount account;
    final AccountResultCallback callback;

    PersonalLoginOkListener(PersonalAccount account, AccountResultCallback callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void onResult(BaseAccount baseAccount) {
        // The incoming account is ignored; the callback already sees localAccount as active.
        account.activeAccount = account.localAccount;
        callback.onResult(account);
    }
}
