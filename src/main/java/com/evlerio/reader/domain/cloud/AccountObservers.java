package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;

/**
 * Where the task manager is told of account changes: it registers the manager's account listener
 * with the account manager.
 */
public class AccountObservers {
    public void addAccountListener(AccountListener listener) {
        AccountManager.get().addAccountListener(listener);
    }
}
