package com.norlatix.common.account;

import android.accounts.Account;
import android.content.Context;

/**
 * Finds the device's "com.xiaomi" account and makes loaders for it or for guest mode.
 */
public class AccountUtils {
    /**
     * Returns the first account of the type, or null when the device has none. The context is not
     * used.
     */
    public static Account getMiAccount(Context context) {
        Account[] accounts = AccountRegistry.getAccountProvider().getAccountsByType("com.xiaomi");
        return accounts.length > 0 ? accounts[0] : null;
    }

    public static AccountLoader newMiAccountLoader(Account account) {
        return new AccountLoader(account);
    }

    /**
     * A guest loader needs no account on the device.
     */
    public static AccountLoader newFakeAccountLoader() {
        return new FakeAccountLoader();
    }
}
