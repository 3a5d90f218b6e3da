package com.xiaomi.accountsdk.guestaccount;

/**
 * default string res injector implemented by english.
 */
final class GuestAccountUiHelper$2 implements GuestAccountUiHelper$StringResourceInjector {
}
