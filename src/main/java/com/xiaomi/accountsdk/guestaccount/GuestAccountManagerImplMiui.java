/*
 * Process-wide GuestAccountManager created once under the class lock, holding nothing beyond what
 * the base class keeps. isMiuiGuestAccountAvailable needs no instance and tests whether the bound
 * service exists.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;
import android.content.Intent;

/**
 * GuestAccountManager implemented by MIUI.
 * <p>
 * 实现方式：小米帐号SDK+小米帐号服务（MIUI本机）
 *
 * @see GuestAccountManagerImplApp
 */
class GuestAccountManagerImplMiui extends GuestAccountManager {
    private static volatile GuestAccountManagerImplMiui sInstance;

    static synchronized GuestAccountManagerImplMiui getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GuestAccountManagerImplMiui(context);
        }
        return sInstance;
    }

    private GuestAccountManagerImplMiui(Context context) {
        super(context);
    }

    /**
     * check whether miui account service available for use.
     */
    static boolean isMiuiGuestAccountAvailable(Context context) {
        Intent intent = new Intent("com.xiaomi.account.action.BIND_GUEST_ACCOUNT_SERVICE");
        intent.setPackage("com.xiaomi.account");
        // True only when the package manager resolves a service for this action inside that
        // package; flags 0 add no extra filter.
        return context.getPackageManager().resolveService(intent, 0) != null;
    }

}
