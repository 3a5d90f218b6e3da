/*
 * Empty interface; it declares no members for implementations to provide.
 */
package com.xiaomi.accountsdk.guestaccount;

public interface GuestAccountHardwareInfoFetcher {
}
