package com.xiaomi.accountsdk.guestaccount;

/**
 * default string res injector implemented by simplified chinese.
 */
final class GuestAccountUiHelper$1 implements GuestAccountUiHelper$StringResourceInjector {
}
