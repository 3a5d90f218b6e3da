/*
 * Hosts a TaskHolder whose lifetime follows the service: it is created after super.onCreate, torn
 * down after super.onDestroy, and exposed as a TaskManager, while binding returns no interface.
 */
package com.norlatix.common.base;

import android.content.Intent;
import android.os.IBinder;

import com.norlatix.core.runtime.BundleService;

public class BaseService extends BundleService {

    private final TaskHolder mTaskHolder = new TaskHolder();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public TaskManager getTaskManager() {
        return mTaskHolder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTaskHolder.doCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTaskHolder.doDestory();
    }
}
