/*
 * Exposes the registered account provider through the SDK account interface. The constructor looks
 * up that provider once. Every method then passes its arguments unchanged to it and returns its
 * result as is, so this class adds no state and no logic of its own.
 */
package com.xiaomi.payment.norlatix;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.IAccountProvider;
import com.norlatix.sdk.INorlatixAccountProvider;

/**
 * Forwards all account requests to the provider registered in AccountRegistry.
 */
public class AccountProvider implements INorlatixAccountProvider {

    /**
     * Set once in the constructor; this instance keeps using whichever provider the registry
     * returned then.
     */
    private IAccountProvider mAccountManager;

    public AccountProvider(Context context) {
        mAccountManager = AccountRegistry.getAccountProvider();
    }

    @Override
    public boolean isUseSystem() {
        return mAccountManager.isUseSystem();
    }

    @Override
    public Account[] getAccounts() {
        return mAccountManager.getAccounts();
    }

    @Override
    public Account[] getAccountsByType(String type) {
        return mAccountManager.getAccountsByType(type);
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        mAccountManager.invalidateAuthToken(accountType, authToken);
    }

    /**
     * Two getAuthToken overloads exist: this one takes an Activity, the next a notifyAuthFailure
     * flag, and each goes to the matching provider overload.
     */
    @Override
    public AccountManagerFuture getAuthToken(Account account, String authTokenType,
            Bundle options, Activity activity, AccountManagerCallback callback, Handler h) {
        return mAccountManager.getAuthToken(account, authTokenType, options, activity,
                callback, h);
    }
    
    @Override
    public AccountManagerFuture getAuthToken(Account account, String authTokenType,
            Bundle options, boolean notifyAuthFailure, AccountManagerCallback callback, Handler h) {
        return mAccountManager.getAuthToken(account, authTokenType, options, notifyAuthFailure,
                callback, h);
    }

    /**
     * Callback and handler are handed on as given, so any asynchronous result comes from the
     * provider, not from this class.
     */
    @Override
    public AccountManagerFuture addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback callback, Handler handler) {
        return mAccountManager.addAccount(accountType, authTokenType, requiredFeatures,
                addAccountOptions, activity, callback, handler);
    }

}
