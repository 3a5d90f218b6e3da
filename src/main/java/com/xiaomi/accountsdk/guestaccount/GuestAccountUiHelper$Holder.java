/*
 * Holds one GuestAccountUiHelper, created when this class is first initialised.
 */
package com.xiaomi.accountsdk.guestaccount;

/**
 * Holder for singleton.
 */
class GuestAccountUiHelper$Holder {
    static GuestAccountUiHelper sInstance = new GuestAccountUiHelper();

}
