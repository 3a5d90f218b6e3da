package com.evlerio.reader.domain.cloud;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The personal center's views of UserPrivilegeManager's privilege end time: each subclass passes
 * a change of it on to its own kind of listener.
 */
public abstract class PrivilegeRelay<L> implements TimeChangeListener {
    /**
     * Copy-on-write, so a listener may add or remove itself while being told.
     */
    private final CopyOnWriteArrayList<L> listeners = new CopyOnWriteArrayList<>();

    /** Has the relay hear UserPrivilegeManager's changes, once it exists. */
    static <T extends PrivilegeRelay<?>> T listenTo(T relay) {
        // Subscribes only if UserPrivilegeManager exists at this moment.
        if (UserPrivilegeManager.getInstance() != null) {
            UserPrivilegeManager.getInstance().addListener(relay);
        }
        return relay;
    }

    /** The privilege end time, 0 before UserPrivilegeManager exists. */
    static long expireTime() {
        UserPrivilegeManager privileges = UserPrivilegeManager.getInstance();
        // 0 lies in the past, so no privilege counts as in force.
        return privileges == null ? 0L : privileges.getExpireTime();
    }

    protected abstract void tell(L listener, long expireTime);

    @Override
    public void onTimeChanged(long expireTime) {
        // Iterates over a snapshot of the list.
        for (L listener : this.listeners) {
            tell(listener, expireTime);
        }
    }

    public void addListener(L listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(L listener) {
        this.listeners.remove(listener);
    }
}
