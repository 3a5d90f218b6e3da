/*
 * Empty interface that serves as the type of the requester in GuestAccountOnlineFetcher.
 */
package com.xiaomi.accountsdk.guestaccount;

public interface GuestAccountHttpRequester {
}
