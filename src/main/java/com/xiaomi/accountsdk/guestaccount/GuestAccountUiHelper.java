package com.xiaomi.accountsdk.guestaccount;

/**
 * Helper for Guest Account UI.
 */
public class GuestAccountUiHelper {
    /**
     * default string res injector implemented by simplified chinese.
     */
    private static final GuestAccountUiHelper$StringResourceInjector defaultStringResourceSimplifiedChinese = new GuestAccountUiHelper$StringResourceInjector() {
    };

    /**
     * default string res injector implemented by english.
     */
    private static final GuestAccountUiHelper$StringResourceInjector defaultStringResourceEnglish = new GuestAccountUiHelper$StringResourceInjector() {
    };
}
