/*
 * Account authenticator that forwards addAccount, confirmCredentials and getAuthToken to one
 * static IMiCloudAuthenticatorImpl, adding the Context captured at construction. The other
 * operations are answered here: account removal is always allowed, and editing properties, token
 * labels, feature checks and credential updates return null. The implementation must be set
 * through setMiCloudAuthenticatorImpl before the first forwarded call; MiCloudAuthenticatorService
 * does this in onCreate.
 */
package com.xiaomi.xmsf.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

import braneto.accounts.AbstractAccountAuthenticator;
import braneto.accounts.AccountAuthenticatorResponse;

public class MiCloudAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Contract for the three operations that carry real logic; each one receives the
     * authenticator's Context ahead of the framework arguments.
     */
    public interface IMiCloudAuthenticatorImpl {
    	Bundle addAccount(Context context,
                AccountAuthenticatorResponse branetoAccountAuthenticatorResponse,
                String s, String[] ss, Bundle bundle);
    	
    	Bundle confirmCredentials(Context context,
                AccountAuthenticatorResponse branetoAccountAuthenticatorResponse, Account account,
                Bundle bundle) throws NetworkErrorException;

    	Bundle getAuthToken(Context context,
                AccountAuthenticatorResponse branetoAccountAuthenticatorResponse,
                Account account, String accountType, Bundle bundle) throws NetworkErrorException;
    }

    private Context mContext;

    /**
     * Shared by every instance; the last setter wins, and a forwarded call made before any setter
     * runs throws NullPointerException.
     */
    private static IMiCloudAuthenticatorImpl sMiCloudAuthenticatorImpl;

    public static void setMiCloudAuthenticatorImpl(IMiCloudAuthenticatorImpl impl) {
        sMiCloudAuthenticatorImpl = impl;
    }

    public MiCloudAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse branetoAccountAuthenticatorResponse,
            String s, String s2, String[] ss, Bundle bundle){
        // The first String argument is dropped; only the second, together with the features and
        // options, reaches the implementation.
        return sMiCloudAuthenticatorImpl.addAccount(mContext, branetoAccountAuthenticatorResponse,
        		s2, ss, bundle);
    }

    @Override
    public Bundle confirmCredentials(
            AccountAuthenticatorResponse branetoAccountAuthenticatorResponse, Account account,
            Bundle bundle) throws NetworkErrorException {
        return sMiCloudAuthenticatorImpl.confirmCredentials(mContext,
        		branetoAccountAuthenticatorResponse, account, bundle);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse branetoAccountAuthenticatorResponse,
            String s) {
        return null;
    }

    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) {
		// Removal is granted for any account, without inspecting it.
		Bundle result = new Bundle();
		result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
		return result;
	}
    
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse branetoAccountAuthenticatorResponse,
            Account account, String accountType, Bundle bundle) throws NetworkErrorException {
        return sMiCloudAuthenticatorImpl.getAuthToken(mContext, branetoAccountAuthenticatorResponse,
        		account, accountType, bundle);
    }

    @Override
    public String getAuthTokenLabel(String s) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse branetoAccountAuthenticatorResponse,
            Account account, String[] ss) {
        return null;
    }

    @Override
    public Bundle updateCredentials(
            AccountAuthenticatorResponse branetoAccountAuthenticatorResponse, Account account,
            String s, Bundle bundle) {
        return null;
    }
}
