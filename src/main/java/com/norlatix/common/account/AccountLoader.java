/*
 * Holds one account and, after load, the two halves of its auth token. load checks that the
 * provider's first account of the type still has this name, asks the provider for a SERVICE_ID
 * token and splits it at the first comma. reload first invalidates the last token so the provider
 * issues a fresh one. The token fields are read and written only under the instance lock.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.text.TextUtils;

import com.norlatix.common.exception.AccountChangedException;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ResultException;

import java.util.concurrent.TimeUnit;

/**
 * The signed-in account a session pays with, and the billing service's tokens for it: the auth
 * token is "serviceToken,security", taken from the account provider.
 */
public class AccountLoader {
    public static final String SERVICE_ID = "billcenter";

    /**
     * With a null account getUserId is null, so isAccountChanged is always true.
     */
    protected final Account mAccount;
    private String mAuthToken;
    private String mServiceToken;
    private String mSecurity;

    public AccountLoader(Account account) {
        mAccount = account;
    }

    public Account getAccount() {
        return mAccount;
    }

    public String getUserId() {
        return mAccount == null ? null : mAccount.name;
    }

    public synchronized String getServiceToken() {
        return mServiceToken;
    }

    public synchronized String getSecurity() {
        return mSecurity;
    }

    public boolean isAccountChanged() {
        Account[] accounts = AccountRegistry.getAccountProvider().getAccountsByType("com.xiaomi");
        // Only the first account of the type counts: no account, or a first account with another
        // name, counts as a change.
        return accounts.length == 0 || !TextUtils.equals(accounts[0].name, getUserId());
    }

    /**
     * Blocks up to 30 s for the token, so it runs on a task's thread.
     */
    public synchronized void load() throws AccountException {
        if (isAccountChanged()) {
            throw new AccountChangedException();
        }
        IAccountProvider provider = AccountRegistry.getAccountProvider();
        try {
            AccountManagerFuture future = provider.getAuthToken(mAccount, SERVICE_ID, null, true, null, null);
            // Waits at most 30 000 ms; a timeout or cancellation surfaces as an exception that the
            // last catch wraps in AccountException.
            Bundle bundle = (Bundle) future.getResult(30000L, TimeUnit.MILLISECONDS);
            String authToken = bundle == null ? null : bundle.getString("authtoken");
            if (TextUtils.isEmpty(authToken)) {
                throw new AccountException(new ResultException("authToken is empty"));
            }
            int comma = authToken.indexOf(',');
            // Needs a non-empty part on each side: for "abc,xyz" comma is 3, giving serviceToken
            // "abc" and security "xyz"; ",x" and "abc," are rejected.
            if (comma <= 0 || comma == authToken.length() - 1) {
                throw new AccountException(new ResultException("Cannot parse ext token"));
            }
            mAuthToken = authToken;
            mServiceToken = authToken.substring(0, comma);
            mSecurity = authToken.substring(comma + 1);
        } catch (AccountException e) {
            throw e;
        } catch (Exception e) {
            throw new AccountException(e);
        }
    }

    public synchronized void reload() throws AccountException {
        if (!TextUtils.isEmpty(mAuthToken)) {
            AccountRegistry.getAccountProvider().invalidateAuthToken("com.xiaomi", mAuthToken);
        }
        load();
    }
}
