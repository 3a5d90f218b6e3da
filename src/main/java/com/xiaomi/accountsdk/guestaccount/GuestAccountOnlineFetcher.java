/*
 * Keeps the given Context and creates a default hardware info fetcher and HTTP requester from it
 * in the constructor.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

class GuestAccountOnlineFetcher {
    private final Context context;
    private GuestAccountHardwareInfoFetcher hardwareInfoFetcher;
    private GuestAccountHttpRequester request;

    GuestAccountOnlineFetcher(Context context) {
        this.hardwareInfoFetcher = new GuestAccountHardwareInfoFetchImplDefault(context);
        this.request = new GuestAccountHttpRequesterImplDefault();
        this.context = context;
    }
}
