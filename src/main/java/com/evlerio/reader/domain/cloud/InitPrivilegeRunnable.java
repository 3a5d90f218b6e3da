/*
 * Deferred setup for UserPrivilegeManager, queued by its constructor: registers the manager for
 * account events and USER_PRIVILEGE changes, then syncs stored privilege data.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.cloud.DkSharedStorageManager.SharedKey;

class InitPrivilegeRunnable implements Runnable {
    final UserPrivilegeManager manager;

    InitPrivilegeRunnable(UserPrivilegeManager userPrivilegeManager) {
        this.manager = userPrivilegeManager;
    }

    @Override
    public void run() {
        this.manager.accountManager.addAccountListener(this.manager);
        DkSharedStorageManager.get().addListener(this.manager, SharedKey.USER_PRIVILEGE);
        // Passing true makes the sync task start a non-forced account query when its session
        // closes.
        this.manager.syncPrivilege(true);
    }
}
