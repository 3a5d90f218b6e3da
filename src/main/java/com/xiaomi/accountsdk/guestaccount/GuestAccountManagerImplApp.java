/*
 * Process-wide GuestAccountManager, created once, that keeps a guest account type, an online
 * fetcher and a storage object. getInstance builds it under the class lock. The private
 * constructor creates default collaborators, while the package-private one accepts supplied ones,
 * and both end in the same null checks.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

import com.xiaomi.accountsdk.guestaccount.data.GuestAccountType;

/**
 * GuestAccountManager implemented by application.
 * <p>
 * 实现方式：小米帐号SDK+应用
 *
 * @see GuestAccountManagerImplMiui
 */
class GuestAccountManagerImplApp extends GuestAccountManager {
    private static volatile GuestAccountManagerImplApp sInstance;
    private final GuestAccountOnlineFetcher onlineFetcher;
    private final GuestAccountStorage storage;
    private final GuestAccountType guestAccountType;

    /**
     * Only the first call's type is kept: a later call with a different type still gets the
     * instance built with the first type.
     */
    static synchronized GuestAccountManagerImplApp getInstance(Context context, GuestAccountType guestAccountType) {
        if (sInstance == null) {
            sInstance = new GuestAccountManagerImplApp(context, guestAccountType);
        }
        return sInstance;
    }

    private GuestAccountManagerImplApp(Context context, GuestAccountType guestAccountType) {
        this(context, guestAccountType, new GuestAccountOnlineFetcher(context.getApplicationContext()), new GuestAccountStorage());
    }

    GuestAccountManagerImplApp(Context context, GuestAccountType guestAccountType,
                               GuestAccountOnlineFetcher onlineFetcher, GuestAccountStorage storage) {
        super(context);

        if (onlineFetcher == null) {
            throw new IllegalArgumentException("onlineFetcher == null");
        }
        if (storage == null) {
            throw new IllegalArgumentException("storage == null");
        }
        if (guestAccountType == null) {
            throw new IllegalArgumentException("type == null");
        }
        this.guestAccountType = guestAccountType;
        this.onlineFetcher = onlineFetcher;
        this.storage = storage;
    }

}
