/*
 * Supplies the one account provider that AccountLoader and AccountUtils ask for. Registering
 * replaces whatever was there. The first lookup with none registered creates a
 * SystemAccountProvider, which forwards each call to the AccountManager of the common application
 * context. Both static methods lock the class, so registration and lazy creation do not race.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.norlatix.common.CommonApplicationDelegate;

/**
 * Holds the account provider the wallet uses; unless one is registered, the system's
 * AccountManager.
 */
public class AccountRegistry {
    private static IAccountProvider sAccountProvider;

    public static synchronized void registerAccountProvider(IAccountProvider provider) {
        // Null is accepted and makes the next lookup fall back to a new system provider.
        sAccountProvider = provider;
    }

    public static synchronized IAccountProvider getAccountProvider() {
        if (sAccountProvider == null) {
            sAccountProvider = new SystemAccountProvider();
        }
        return sAccountProvider;
    }

    static class SystemAccountProvider implements IAccountProvider {
        private AccountManager manager() {
            // Looked up on every call rather than cached, using the context held by
            // CommonApplicationDelegate, which must be set before any call.
            return AccountManager.get(CommonApplicationDelegate.sContext);
        }

        @Override
        public boolean isUseSystem() {
            // Reports that calls go straight to the system account service.
            return true;
        }

        @Override
        public Account[] getAccounts() {
            return manager().getAccounts();
        }

        @Override
        public Account[] getAccountsByType(String type) {
            return manager().getAccountsByType(type);
        }

        @Override
        public void invalidateAuthToken(String accountType, String authToken) {
            manager().invalidateAuthToken(accountType, authToken);
        }

        @Override
        public AccountManagerFuture getAuthToken(Account account, String authTokenType,
                Bundle options, Activity activity, AccountManagerCallback callback, Handler h) {
            return manager().getAuthToken(account, authTokenType, options, activity, callback, h);
        }

        /**
         * The variant that notifies on auth failure instead of prompting through an activity;
         * AccountLoader uses this one with notifyAuthFailure true.
         */
        @Override
        public AccountManagerFuture getAuthToken(Account account, String authTokenType,
                Bundle options, boolean notifyAuthFailure, AccountManagerCallback callback,
                Handler h) {
            return manager().getAuthToken(account, authTokenType, options, notifyAuthFailure,
                    callback, h);
        }

        @Override
        public AccountManagerFuture addAccount(String accountType, String authTokenType,
                String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
                AccountManagerCallback callback, Handler handler) {
            return manager().addAccount(accountType, authTokenType, requiredFeatures,
                    addAccountOptions, activity, callback, handler);
        }
    }
}
