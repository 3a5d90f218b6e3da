package com.evlerio.reader.domain.cloud;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the account's privileges that are still in force (the VIP privilege of
 * UserPrivilegeManager) and tells its listeners when that changes.
 */
public class PrivilegeManager implements TimeChangeListener {
    private static PrivilegeManager sInstance;
    private final CopyOnWriteArrayList<PrivilegeListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized PrivilegeManager get() {
        if (sInstance == null) {
            sInstance = new PrivilegeManager();
            if (UserPrivilegeManager.getInstance() != null) {
                UserPrivilegeManager.getInstance().addListener(sInstance);
            }
        }
        return sInstance;
    }

    public int getCount() {
        UserPrivilegeManager privileges = UserPrivilegeManager.getInstance();
        return privileges != null && privileges.getExpireTime() > System.currentTimeMillis() ? 1 : 0;
    }

    @Override
    public void onTimeChanged(long expireTime) {
        for (PrivilegeListener listener : this.listeners) {
            listener.onPrivilegeChanged();
        }
    }

    public void addListener(PrivilegeListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(PrivilegeListener listener) {
        this.listeners.remove(listener);
    }
}
