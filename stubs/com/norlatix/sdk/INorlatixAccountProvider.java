// Stand-in for the Norlatix payment SDK's com.norlatix.sdk.INorlatixAccountProvider: the account
// calls the SDK makes through the app.
package com.norlatix.sdk;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public interface INorlatixAccountProvider {
    boolean isUseSystem();

    Account[] getAccounts();

    Account[] getAccountsByType(String type);

    void invalidateAuthToken(String accountType, String authToken);

    AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback callback, Handler handler);

    AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback callback, Handler handler);

    AccountManagerFuture addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback callback, Handler handler);
}
