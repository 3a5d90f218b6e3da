/*
 * Implements IXmsfAccount by forwarding each call to the system AccountManager, which is obtained
 * once from the given Context. Callers can work against the interface while this class supplies
 * the platform behaviour. Each method passes its arguments through unchanged and returns the
 * manager's result. The one exception is the getAuthToken variant taking notifyAuthFailure, which
 * first checks Versions.afterICS().
 */
package braneto.net;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

import braneto.util.Versions;

/**
 * Account adapter backed by the system AccountManager.
 */
class XmsfSystemAccountAdapter implements IXmsfAccount {
    /**
     * Assigned once in the constructor and shared by every method; nothing reassigns it
     * afterwards.
     */
    private AccountManager mAccountManager;

    public XmsfSystemAccountAdapter(Context context) {
        mAccountManager = AccountManager.get(context);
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

    @Override
    public String blockingGetAuthToken(Account account, String authTokenType,
            boolean notifyAuthFailure) throws AuthenticatorException, OperationCanceledException,
            IOException {
        // Blocks the calling thread until a token arrives or the request fails; the three checked
        // exceptions come straight from the manager.
        return mAccountManager.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
    }

    @Override
    public AccountManagerFuture getAuthToken(Account account, String authTokenType,
            Bundle options, Activity activity, AccountManagerCallback callback, Handler handler) {
        return mAccountManager.getAuthToken(account, authTokenType, options, activity, callback,
                handler);
    }

    @Override
    public AccountManagerFuture getAuthToken(Account account, String authTokenType,
            Bundle options, boolean notifyAuthFailure, AccountManagerCallback callback,
            Handler handler) {
        // When Versions.afterICS() is false this returns null without asking the manager. The
        // callback is then never run, so callers must treat a null future as no result.
        if (Versions.afterICS()) {
            return mAccountManager.getAuthToken(account, authTokenType, options, notifyAuthFailure,
                    callback, handler);
        } else {
            return null;
        }
    }

    @Override
    public AccountManagerFuture addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback callback, Handler handler) {
        return mAccountManager.addAccount(accountType, authTokenType, requiredFeatures,
                addAccountOptions, activity, callback, handler);
    }
}
