package com.evlerio.reader.domain.cloud;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account's privilege end time as the personal center shows it: read from
 * UserPrivilegeManager, whose changes are passed on to this manager's listeners.
 */
public class ShelfManager implements TimeChangeListener {
    private static ShelfManager sInstance;
    private final CopyOnWriteArrayList<BookListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized ShelfManager get() {
        if (sInstance == null) {
            sInstance = new ShelfManager();
            if (UserPrivilegeManager.getInstance() != null) {
                UserPrivilegeManager.getInstance().addListener(sInstance);
            }
        }
        return sInstance;
    }

    public long getRemainingTime() {
        UserPrivilegeManager privileges = UserPrivilegeManager.getInstance();
        return privileges == null ? 0L : privileges.getExpireTime();
    }

    public void refresh() {
        if (UserPrivilegeManager.getInstance() != null) {
            UserPrivilegeManager.getInstance().refresh();
        }
    }

    @Override
    public void onTimeChanged(long expireTime) {
        for (BookListener listener : this.listeners) {
            listener.onPrivilegeTimeChanged(expireTime);
        }
    }

    public void addListener(BookListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(BookListener listener) {
        this.listeners.remove(listener);
    }
}
