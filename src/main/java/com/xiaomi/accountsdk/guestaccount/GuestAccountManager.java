package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

/**
 * Base of the guest-account managers: the application context they work in.
 */
abstract class GuestAccountManager implements IGuestAccountManager {
    protected final Context mContext;

    GuestAccountManager(Context context) {
        // Falls back to the given context when it has no application context, so mContext is never
        // null for a non-null argument.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
