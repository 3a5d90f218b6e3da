package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

/** Keeps the reading minutes not yet reported, and the current task's time, for the account. */
class AccountListenerCallback implements AccountQueryListener {
    private final DkUserTaskManager manager;

    AccountListenerCallback(DkUserTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        // Saved under task_unreport_time as a Long each time the account query succeeds; the
        // account passed in is not read.
        ReaderEnv.get().getDb().save("task_unreport_time", Long.valueOf(manager.readMinutes));
        manager.saveTaskTime();
    }
}
