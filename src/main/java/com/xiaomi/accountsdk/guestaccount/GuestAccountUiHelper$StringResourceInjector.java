package com.xiaomi.accountsdk.guestaccount;

/**
 * String resource injector.
 */
public interface GuestAccountUiHelper$StringResourceInjector {
}
