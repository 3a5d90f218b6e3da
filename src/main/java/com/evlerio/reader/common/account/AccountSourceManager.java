/*
 * Holds one process-wide pair of account and payment managers and switches each between a system
 * source and a local source, either together or separately. Every instance method is synchronized
 * on the singleton, so a mode change and the queries that depend on it do not interleave within
 * one call. Several operations flip only the account source for a while, do their work and then
 * restore it. Lookups restore before they return, while removals restore from a runnable handed to
 * the removal callback. Callers get the instance through getInstance, which must be given a
 * non-null context.
 */
package com.evlerio.reader.common.account;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.passport.accountmanager.MiAccountManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import braneto.payment.IXmsfPaymentListener;
import braneto.payment.XmsfPaymentManager;

/**
 * 管理账户及计费所使用的来源（系统或本地）
 */
public class AccountSourceManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile AccountSourceManager instance = null;
    private final Context context;
    private MiAccountManager accountManager;
    private XmsfPaymentManager paymentManager;

    /**
     * 判断系统账户是否可用
     */
    public synchronized boolean isSystemAvailable() {
        return accountManager.canUseSystem();
    }

    public synchronized boolean isUsingSystemAccount() {
        return accountManager.isUseSystem();
    }


    /**
     * 切换到系统账户及系统计费
     */
    public synchronized void switchToSystemAccount() {
        accountManager.setUseSystem();
        paymentManager.setUseSystem();
    }

    /**
     * 切换到本地账户及本地计费
     */
    public synchronized void switchToLocalAccounts() {
        accountManager.setUseLocal();
        paymentManager.setUseLocal();
    }

    /**
     * 切换到系统账户及本地计费
     */
    public synchronized void switchToSystemAccountLocalPayment() {
        accountManager.setUseSystem();
        paymentManager.setUseLocal();
    }

    /**
     * 只切换账户引用到本地，不切换计费引用
     */
    public synchronized void switchToLocalAccount() {
        accountManager.setUseLocal();
    }
    /**
     * 只切换账户引用到系统，不切换计费引用
     */
    public synchronized void switchToSystemAccountOnly() {
        accountManager.setUseSystem();
    }

    public synchronized boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        return accountManager.addAccountExplicitly(account, password, userdata);
    }

    /**
     * 当前是否使用本地账户
     */
    public synchronized boolean isUsingLocalAccount() {
        return accountManager.isUseLocal();
    }

    /**
     * 获取账户管理器单例
     *
     * @param context
     *            当前调用上下文
     * @return 账户管理器
     */
    public static AccountSourceManager getInstance(Context context) {
        // Rejected even when the instance already exists, so every caller must pass a context.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (instance == null) {
            synchronized (AccountSourceManager.class) {
                if (instance == null) {
                    instance = new AccountSourceManager(context);
                }
            }
        }
        return instance;
    }

    private AccountSourceManager(Context context) {
        // Keeps the application context so that the singleton does not hold a reference to a
        // caller's Activity or other short-lived context.
        this.context = context.getApplicationContext();
        accountManager = MiAccountManager.get(this.context);
        paymentManager = XmsfPaymentManager.get(this.context);
    }

    /**
     * Gets all accounts.
     *
     * @return All accounts
     */
    private synchronized Account[] getAllAccounts() {
        return accountManager.getAccounts();
    }

    private synchronized Account[] getAccountsByType(String accountType) {
        return accountManager.getAccountsByType(accountType);
    }

    /**
     * Removes the account with the given name.
     *
     * @param username
     *            The username to remove
     * @param callback
     *            Runnable to be called upon completion.
     */
    public synchronized void removeAccountByName(String username, Runnable callback) {
        // Removal runs in local account mode. The original mode is remembered so that the callback
        // can restore the system account afterwards.
        boolean useSystem = isUsingSystemAccount();
        if(useSystem) {
            switchToLocalAccount();
        }
        SwitchBackRunnable switchAccountAfterRunnable = new SwitchBackRunnable(this, useSystem, callback);
        Account account = new Account(username, "");
        removeAccount(account, switchAccountAfterRunnable);
    }


    /**
     * Removes all accounts of the default account type.
     *
     * @param callback
     *            Runnable to be called upon completion.
     */
    public synchronized void removeAllAccounts(Runnable callback) {
        // Uses the same switch to local mode as removeAccountByName. Because there is one removal
        // per account, restoring waits until all of them have called back.
        boolean useSystem = isUsingSystemAccount();
        if(useSystem) {
            switchToLocalAccount();
        }
        Account[] accounts = getAccountsByTypeKeepMode("");
        if (accounts != null && accounts.length > 0) {
            // Each removal callback decrements this counter. For 3 accounts, the third callback
            // restores the mode and runs the caller's callback once.
            AtomicInteger counter = new AtomicInteger(accounts.length);
            final Runnable switchAccountAfterRunnable =  new AccountCountdownRunnable(this, counter, useSystem, callback);
            for (Account account : accounts) {
                removeAccount(account, switchAccountAfterRunnable);
            }
        }else{
            // With nothing to remove, the mode is restored and the callback runs at once on the
            // calling thread.
            if(useSystem) {
                switchToSystemAccountOnly();
            }
            if (callback != null) {
                callback.run();
            }
        }
    }

    private synchronized AccountManagerFuture removeAccount(Account account, final Runnable callback) {
        // The completion runnable runs through RemoveAccountCallback whatever the outcome of the
        // removal, since the future is never inspected. The methods above ignore the returned
        // future.
        return accountManager.removeAccount(account, new RemoveAccountCallback(this, callback), null);
    }

    public synchronized void invalidateAuthToken(String accountType, String authToken) {
        accountManager.invalidateAuthToken(accountType, authToken);
    }

    /**
     * Blocks the calling thread while holding the manager's lock, so every other synchronized call
     * waits until the token arrives.
     */
    public synchronized String getAuthTokenBlocking(Account account, String authTokenType, boolean notifyAuthFailure) throws AuthenticatorException,
            OperationCanceledException, IOException {
        return accountManager.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
    }

    public synchronized AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options, Activity activity, AccountManagerCallback cb) {
         return accountManager.getAuthToken(account, authTokenType, options, activity, cb, null);
    }

    public synchronized void setPassword(Account account, String password) {
        accountManager.setPassword(account, password);
    }

    public synchronized void payForOrder(Activity activity, String userId, String orderInfo, Bundle options, IXmsfPaymentListener listener){
        paymentManager.payForOrder(activity, userId, orderInfo, options, listener);
    }

    public synchronized void gotoMiliCenter(Activity activity) {
        paymentManager.gotoMiliCenter(activity);
    }

    /**
     * Returns null rather than throwing when no account of this fixed type exists.
     */
    public synchronized Account getFirstAccount() {
        Account[] accounts = accountManager.getAccountsByType("com.xiaomi");
        if (accounts.length > 0) {
            return accounts[0];
        }
        return null;
    }

    public synchronized void addAccount(String authTokenType, String[] requiredFeatures,
            Bundle options, Activity activity, AccountManagerCallback cb) {
        // Returns without starting the add flow, and without ever calling cb, if any existing
        // account already has the type being added.
        Account[] existedAccounts = getAllAccounts();
        for (Account account : existedAccounts) {
            if (TextUtils.equals(account.type, "")) {
                return;
            }
        }
        accountManager.addAccount("", authTokenType, requiredFeatures, options, activity, cb, null);
    }

    /**
     * If system account mode is active, it is turned off for the query and restored afterwards
     * only if it is still off. Payment mode is never touched.
     */
    public synchronized Account[] getAccountsByTypeKeepMode(String type) {
        boolean useSystem =  isUsingSystemAccount();
        if(useSystem) {
            switchToLocalAccount();
        }
        Account[] accounts = getAccountsByType(type);
        if (useSystem && !isUsingSystemAccount()) {
            switchToSystemAccountOnly();
        }
        return accounts;
    }

    /**
     * 返回系统模式下可用的第一个账户，系统账户不可用时返回null。
     */
    public synchronized Account getUsableAccount() {
        // Mirrors getAccountsByTypeKeepMode: it reads in system account mode, then restores local
        // mode if that was active. When the system is unavailable, no switch happens and null is
        // returned.
        if(isSystemAvailable()) {
            boolean useLocal = isUsingLocalAccount();
            if(useLocal) {
                switchToSystemAccountOnly();
            }
            Account[] accounts = getAccountsByType("");
            if (useLocal && !isUsingLocalAccount()) {
                switchToLocalAccount();
            }

            // An empty list also yields null.
            if(accounts.length >= 1){
                return accounts[0];
            }
        }
        return null;
    }

}
