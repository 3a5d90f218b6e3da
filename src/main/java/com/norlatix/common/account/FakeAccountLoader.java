package com.norlatix.common.account;

import android.accounts.Account;

/**
 * Guest mode: pays without an account, so there are no tokens and nothing to load.
 */
public class FakeAccountLoader extends AccountLoader {
    public FakeAccountLoader() {
        // A made-up account with its own type, never looked up on the device.
        super(new Account("guest", "com.xiaomi.fake"));
    }

    @Override
    public boolean isAccountChanged() {
        return false;
    }

    /**
     * Does nothing, so the service token and security stay null.
     */
    @Override
    public synchronized void load() {
    }

    @Override
    public synchronized void reload() {
    }
}
