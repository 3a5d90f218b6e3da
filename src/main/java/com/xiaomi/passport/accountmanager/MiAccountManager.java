/*
 * Wraps the platform AccountManager, built from the application context, and adds a stored choice
 * between the system and the local Xiaomi account. canUseSystem checks the installed
 * authenticators for the "com.xiaomi" type. isUseSystem reads the stored choice, falling back to
 * that check until setUseSystem or setUseLocal has written one. The account, token and password
 * methods pass their arguments straight to AccountManager; only addAccount changes one, filling in
 * the account type.
 */
package com.xiaomi.passport.accountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

/**
 * The app's view of the Xiaomi account. It either uses the system's Xiaomi account (when some
 * installed authenticator serves the "com.xiaomi" type) or the app's local one; both live in
 * Android's AccountManager, where this app's own authenticator keeps the local account. The choice
 * is kept in the preferences "passport_account_manager".
 */
public class MiAccountManager {
    static final String ACCOUNT_TYPE = "com.xiaomi";
    static final String PREFS = "passport_account_manager";
    static final String KEY_USE_SYSTEM = "use_system";

    private final Context mContext;
    private final AccountManager mAccountManager;

    private MiAccountManager(Context context) {
        // The application context keeps the preferences and AccountManager from holding on to an
        // activity; a context without one is used as is.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mAccountManager = AccountManager.get(mContext);
    }

    public static MiAccountManager get(Context context) {
        return new MiAccountManager(context);
    }

    private SharedPreferences prefs() {
        // MODE_PRIVATE keeps the choice readable only by this app; each call opens the same named
        // preferences.
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether an authenticator for the Xiaomi account type is installed. */
    public boolean canUseSystem() {
        // Scans every authenticator registered on the device, so the answer changes when an app
        // serving "com.xiaomi" is installed or removed.
        for (AuthenticatorDescription description : mAccountManager.getAuthenticatorTypes()) {
            if (ACCOUNT_TYPE.equals(description.type)) {
                return true;
            }
        }
        return false;
    }

    public boolean isUseSystem() {
        // With nothing stored, the default is recomputed on each call, so the answer can change
        // with installed apps. Once a choice is stored, it wins even if the authenticator is gone.
        return prefs().getBoolean(KEY_USE_SYSTEM, canUseSystem());
    }

    public boolean isUseLocal() {
        return !isUseSystem();
    }

    public void setUseSystem() {
        // apply writes asynchronously, but the in-memory preferences change at once, so a
        // following isUseSystem already sees true.
        prefs().edit().putBoolean(KEY_USE_SYSTEM, true).apply();
    }

    public void setUseLocal() {
        prefs().edit().putBoolean(KEY_USE_SYSTEM, false).apply();
    }

    public Account[] getAccounts() {
        // Returns accounts of every type visible to this app, not only "com.xiaomi"; use
        // getAccountsByType to narrow the list.
        return mAccountManager.getAccounts();
    }

    public Account[] getAccountsByType(String type) {
        return mAccountManager.getAccountsByType(type);
    }

    public boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        return mAccountManager.addAccountExplicitly(account, password, userdata);
    }

    @SuppressWarnings("deprecation")
    public AccountManagerFuture<Boolean> removeAccount(Account account,
            AccountManagerCallback<Boolean> callback, Handler handler) {
        return mAccountManager.removeAccount(account, callback, handler);
    }

    public void invalidateAuthToken(String accountType, String authToken) {
        mAccountManager.invalidateAuthToken(accountType, authToken);
    }

    public String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure)
            throws OperationCanceledException, IOException, AuthenticatorException {
        return mAccountManager.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
    }

    public AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        return mAccountManager.getAuthToken(account, authTokenType, options, activity, callback, handler);
    }

    @SuppressWarnings("deprecation")
    public AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback, Handler handler) {
        return mAccountManager.getAuthToken(account, authTokenType, options, notifyAuthFailure, callback, handler);
    }

    public void setPassword(Account account, String password) {
        mAccountManager.setPassword(account, password);
    }

    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle options, Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        // An empty account type is replaced with "com.xiaomi"; a null one throws
        // NullPointerException from isEmpty.
        return mAccountManager.addAccount(accountType.isEmpty() ? ACCOUNT_TYPE : accountType, authTokenType,
                requiredFeatures, options, activity, callback, handler);
    }
}
