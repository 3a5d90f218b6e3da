package com.evlerio.reader.domain.cloud;

/**
 * The account's privilege end time as the personal center shows it: read from
 * UserPrivilegeManager, whose changes are passed on to this manager's listeners.
 */
public class ShelfManager extends PrivilegeRelay<BookListener> {
    private static ShelfManager sInstance;

    public static synchronized ShelfManager get() {
        if (sInstance == null) {
            // The instance is registered with the relay before it is published. Synchronized so
            // only one instance is ever made.
            sInstance = listenTo(new ShelfManager());
        }
        return sInstance;
    }

    public long getRemainingTime() {
        return expireTime();
    }

    /** The personal center's refresh: the privilege and the reading statistics (with the read-book count) are fetched again. */
    public void refresh() {
        // Either manager may not exist yet; each refresh runs only when its manager does.
        if (UserPrivilegeManager.getInstance() != null) {
            UserPrivilegeManager.getInstance().refresh();
        }
        if (CloudSyncManager.get() != null) {
            CloudSyncManager.get().refresh(false, null);
        }
    }

    @Override
    protected void tell(BookListener listener, long expireTime) {
        listener.onPrivilegeTimeChanged(expireTime);
    }
}
