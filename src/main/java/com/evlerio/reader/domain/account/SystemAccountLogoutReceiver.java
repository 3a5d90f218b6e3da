package com.evlerio.reader.domain.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Logs the reader's Xiaomi account off when the system's Xiaomi account goes away
 * (android.accounts.LOGIN_ACCOUNTS_CHANGED with no such account left).
 */
public class SystemAccountLogoutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AccountManager manager = AccountManager.get();
        // Without a manager there is no account to log off.
        if (manager == null) {
            return;
        }
        MiAccount account = manager.getAccount(MiAccount.class);
        // Logs off only when this app holds a signed-in account and the system has none left.
        if (!account.isEmpty() && manager.findSystemAccount() == null) {
            account.logoff(new LogoutReceiverCallback(this));
        }
    }
}
