package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

/**
 * The default source of hardware info: it keeps the context to read it from.
 */
class GuestAccountHardwareInfoFetchImplDefault implements GuestAccountHardwareInfoFetcher {
    private final Context mContext;

    /**
     * Keeps the context exactly as given, not its application context.
     */
    GuestAccountHardwareInfoFetchImplDefault(Context context) {
        mContext = context;
    }
}
