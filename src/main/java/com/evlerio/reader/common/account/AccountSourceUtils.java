/*
 * Decides which account and payment source the shared manager should use and applies it, by
 * default on every manager lookup.
 */
package com.evlerio.reader.common.account;

import android.accounts.Account;
import android.content.Context;

import com.evlerio.reader.common.webservices.evlerio.ApiConfig;

public class AccountSourceUtils {

    public static AccountSourceManager getManager(Context context) {
        return getManagerOptionalSync(context, false);
    }

    /**
     * Passing true skips the sync and returns the manager in whatever mode it was last left.
     */
    public static AccountSourceManager getManagerOptionalSync(Context context, boolean bNoSync) {
        if(!bNoSync) {
            syncAccountSource(context);
        }
        return AccountSourceManager.getInstance(context);
    }

    public static void syncAccountSource(Context context) {
        AccountSourceManager accountSource = AccountSourceManager.getInstance(context);
        if(AccountSourceUtils.hasSystemAccount(context)) {
            accountSource.switchToSystemAccount();
            // System account mode is kept, but payment falls back to local when the API config
            // does not support system payment.
            if (!ApiConfig.get().supportsSystemPayment()) {
                accountSource.switchToSystemAccountLocalPayment();
            }
        }else{
            accountSource.switchToLocalAccounts();
        }

    }

    /**
     * 系统账户可用，且本地没有账户或本地第一个账户与之同名时返回true。
     */
    private static boolean hasSystemAccount(Context context){

        AccountSourceManager accountSource = AccountSourceManager.getInstance(context);
        Account systemAccount = accountSource.getUsableAccount();
        if(systemAccount != null) {
            // Switching to local here also changes the payment mode. syncAccountSource sets both
            // modes again right after this returns.
            accountSource.switchToLocalAccounts();
            Account[] accounts = accountSource.getAccountsByTypeKeepMode("");
            // A null or empty local list counts as a match.
            return accounts == null || accounts.length == 0 || accounts[0].name.equals(systemAccount.name);
        }
        return false;
    }

}
