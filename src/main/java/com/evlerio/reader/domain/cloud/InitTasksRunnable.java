package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.cloud.push.MessageWakeupListener;
import com.evlerio.reader.domain.cloud.push.PushManager;

/** Run once the app is ready: follows the account and task pushes, and loads the stored task state. */
class InitTasksRunnable implements Runnable {
    private final DkUserTaskManager manager;

    InitTasksRunnable(DkUserTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Listeners are added before the stored task state is loaded. reloadTasks runs only after
        // loadTaskDb.
        AccountManager.get().addAccountListener(manager);
        PushManager.get().addWakeupListener(MessageWakeupListener.MessageSubType.USER_TASK, manager);
        manager.loadTaskDb();
        manager.reloadTasks();
    }
}
