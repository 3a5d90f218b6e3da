package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

/** Signs the queried account in again (with a fresh token) before the daily sign-in is sent. */
class LoginFlow {
    final AccountQueryListener queryListener;
    final PersonalAccountTask account;

    LoginFlow(AccountQueryListener queryListener, PersonalAccountTask account) {
        this.queryListener = queryListener;
        this.account = account;
    }

    void open() {
        // LoginListener receives this flow, so it can reach queryListener and account once login
        // ends.
        AccountManager.get().login(account.accountId, new LoginListener(this));
    }
}
