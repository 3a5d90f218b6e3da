package com.evlerio.reader.domain.cloud;

/**
 * Counts the account's privileges that are still in force (the VIP privilege of
 * UserPrivilegeManager) and tells its listeners when that changes.
 */
public class PrivilegeManager extends PrivilegeRelay<PrivilegeListener> {
    private static PrivilegeManager sInstance;

    public static synchronized PrivilegeManager get() {
        if (sInstance == null) {
            // Created on the first get(), and subscribed only if UserPrivilegeManager already
            // exists then.
            sInstance = listenTo(new PrivilegeManager());
        }
        return sInstance;
    }

    public int getCount() {
        // 1 while the end time is later than now in milliseconds. An end time of 0 or one already
        // passed gives 0.
        return expireTime() > System.currentTimeMillis() ? 1 : 0;
    }

    @Override
    protected void tell(PrivilegeListener listener, long expireTime) {
        listener.onPrivilegeChanged();
    }
}
