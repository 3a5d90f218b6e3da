package com.evlerio.reader.domain.cloud;

/**
 * The wallet summary of the personal center: the privilege end time bought with the wallet, read
 * from UserPrivilegeManager; a change of it is told to the listeners as a wallet change.
 */
public class WalletManager extends PrivilegeRelay<ApiListener> {
    private static WalletManager sInstance;

    public static synchronized WalletManager get() {
        if (sInstance == null) {
            // The instance is registered with the relay before it is published; synchronized so
            // only one is made.
            sInstance = listenTo(new WalletManager());
        }
        return sInstance;
    }

    public long getRemainingTime() {
        return expireTime();
    }

    @Override
    protected void tell(ApiListener listener, long expireTime) {
        // The time isn't passed on; listeners read it through getRemainingTime.
        listener.onWalletChanged();
    }
}
