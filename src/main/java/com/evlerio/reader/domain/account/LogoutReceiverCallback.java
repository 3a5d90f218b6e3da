/*
 * Result callback held for a SystemAccountLogoutReceiver; onResult receives the account and takes
 * no action with it.
 */
package com.evlerio.reader.domain.account;

class LogoutReceiverCallback implements AccountResultCallback {
    final SystemAccountLogoutReceiver receiver;

    LogoutReceiverCallback(SystemAccountLogoutReceiver systemAccountLogoutReceiver) {
        this.receiver = systemAccountLogoutReceiver;
    }

    @Override
    public void onResult(BaseAccount baseAccount) {
    }
}
