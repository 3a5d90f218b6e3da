package com.xiaomi.accountsdk.guestaccount;

/**
 * Guest Account Manager.
 */
public interface IGuestAccountManager {
}
