/*
 * Declares the account operations the wallet uses, with the same arguments as AccountManager's
 * methods, so a registered replacement can stand in for the system service.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Where the wallet takes accounts and their tokens from, in the shape of AccountManager.
 */
public interface IAccountProvider {
    /**
     * True for the implementation that forwards to the system AccountManager.
     */
    boolean isUseSystem();

    Account[] getAccounts();

    Account[] getAccountsByType(String type);

    void invalidateAuthToken(String accountType, String authToken);

    AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback callback, Handler handler);

    /**
     * The future's result Bundle holds the token under "authtoken", which AccountLoader reads.
     */
    AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback callback, Handler handler);

    AccountManagerFuture addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback callback, Handler handler);
}
