/*
 * Static account helpers: one sends an activation-query request to MiCloudTaskService, one checks
 * a password's shape, one adds an account unless one already exists, and one returns the first
 * unactivated account. Only the add step shares state, a static lock.
 */
package com.xiaomi.xmsf.account.utils;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.xmsf.account.MiCloudTaskService;

import braneto.accounts.AccountManager;
import braneto.accounts.ExtraAccountManager;

public class SysHelper {
    /**
     * Makes the check-then-add in addActiveXiaomiAccount atomic among its callers, so two threads
     * cannot both see no account and both add one.
     */
    private static final Object ACCOUNT_LOCK = new Object();

    public static void startRollRegStatus(Context context) {
        Intent intent = new Intent(context, MiCloudTaskService.class);
        intent.setAction("com.xiaomi.xmsf.pub.action.XIAOMI_QUERY_ACTIVATION");
        // Setting the package limits delivery to this app's own service.
        intent.setPackage(context.getPackageName());
        intent.putExtra("extra_reset_count", true);
        context.startService(intent);
    }

    // Valid passwords are 8 to 16 characters long and contain at least one ASCII letter and one digit.
    public static boolean checkPasswordPattern(String password) {
        boolean hasLetter = false;
        boolean hasDigit = false;
        if (password != null) {
            int length = password.length();
            // A length check runs before any scan, so "abc12" (5 chars) or a 17-char string fails
            // at once.
            if (8 > length || 16 < length) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                char c = password.charAt(i);
                // Only ASCII letters count; the scan stops at the first one found.
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    hasLetter = true;
                    break;
                }
            }
            if (!hasLetter) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                char c = password.charAt(i);
                if (c >= '0' && c <= '9') {
                    hasDigit = true;
                    break;
                }
            }
            return hasDigit;
        }
        // A null password is rejected.
        return false;
    }

    public static void addActiveXiaomiAccount(Context context, Account account, String password, Bundle userdata) {
        synchronized (ACCOUNT_LOCK) {
            Account currentAccount = ExtraAccountManager.getXiaomiAccount(context);
            // If any account exists the new one is silently dropped; the void return gives the
            // caller no signal.
            if (currentAccount != null) {
                Log.w("SysHelper", "Xiaomi account already exists, ignore adding, current: " + currentAccount);
                return;
            }
            AccountManager.get(context).addAccountExplicitly(account, password, userdata);
            Log.i("SysHelper", "add Xiaomi account: " + account);
        }
    }

    public static Account getUnactivatedAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.xiaomi.unactivated");
        // Returns null when none exist.
        return accounts.length > 0 ? accounts[0] : null;
    }
}
