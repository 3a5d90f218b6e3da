package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.AccountManager;

/** Run once the app is ready: follows the account and loads the stored task state. */
class InitTasksRunnable implements Runnable {
    private final DkUserTaskManager manager;

    InitTasksRunnable(DkUserTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AccountManager.get().addAccountListener(manager);
        manager.loadTaskDb();
        manager.reloadTasks();
    }
}
