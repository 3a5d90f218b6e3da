package com.evlerio.reader.domain.cloud;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The wallet summary of the personal center: the privilege end time bought with the wallet, read
 * from UserPrivilegeManager; a change of it is told to the listeners as a wallet change.
 */
public class WalletManager implements TimeChangeListener {
    private static WalletManager sInstance;
    private final CopyOnWriteArrayList<ApiListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized WalletManager get() {
        if (sInstance == null) {
            sInstance = new WalletManager();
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

    @Override
    public void onTimeChanged(long expireTime) {
        for (ApiListener listener : this.listeners) {
            listener.onWalletChanged();
        }
    }

    public void addListener(ApiListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(ApiListener listener) {
        this.listeners.remove(listener);
    }
}
