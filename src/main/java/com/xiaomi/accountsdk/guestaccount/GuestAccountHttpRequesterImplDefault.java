/*
 * Member-less requester implementation that GuestAccountOnlineFetcher creates by default.
 */
package com.xiaomi.accountsdk.guestaccount;

final class GuestAccountHttpRequesterImplDefault implements GuestAccountHttpRequester {
}
