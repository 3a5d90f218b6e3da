// Stand-in for the OS vendor framework's braneto.accounts.AbstractAccountAuthenticator: Android's
// AbstractAccountAuthenticator with the calls handed on typed to the vendor response.
package braneto.accounts;

import android.accounts.Account;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

public abstract class AbstractAccountAuthenticator {
    private final Transport mTransport;

    public AbstractAccountAuthenticator(Context context) {
        mTransport = new Transport(context);
    }

    public final IBinder getIBinder() {
        return mTransport.getIBinder();
    }

    public abstract Bundle editProperties(AccountAuthenticatorResponse response, String accountType);

    public abstract Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
            String authTokenType, String[] requiredFeatures, Bundle options)
            throws NetworkErrorException;

    public abstract Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
            Bundle options) throws NetworkErrorException;

    public abstract Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
            String authTokenType, Bundle options) throws NetworkErrorException;

    public abstract String getAuthTokenLabel(String authTokenType);

    public abstract Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
            String authTokenType, Bundle options) throws NetworkErrorException;

    public abstract Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
            String[] features) throws NetworkErrorException;

    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account)
            throws NetworkErrorException {
        Bundle result = new Bundle();
        result.putBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT, true);
        return result;
    }

    private class Transport extends android.accounts.AbstractAccountAuthenticator {
        Transport(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(android.accounts.AccountAuthenticatorResponse response,
                String accountType) {
            return AbstractAccountAuthenticator.this.editProperties(
                    AccountAuthenticatorResponse.from(response), accountType);
        }

        @Override
        public Bundle addAccount(android.accounts.AccountAuthenticatorResponse response,
                String accountType, String authTokenType, String[] requiredFeatures, Bundle options)
                throws NetworkErrorException {
            return AbstractAccountAuthenticator.this.addAccount(
                    AccountAuthenticatorResponse.from(response), accountType, authTokenType,
                    requiredFeatures, options);
        }

        @Override
        public Bundle confirmCredentials(android.accounts.AccountAuthenticatorResponse response,
                Account account, Bundle options) throws NetworkErrorException {
            return AbstractAccountAuthenticator.this.confirmCredentials(
                    AccountAuthenticatorResponse.from(response), account, options);
        }

        @Override
        public Bundle getAuthToken(android.accounts.AccountAuthenticatorResponse response,
                Account account, String authTokenType, Bundle options)
                throws NetworkErrorException {
            return AbstractAccountAuthenticator.this.getAuthToken(
                    AccountAuthenticatorResponse.from(response), account, authTokenType, options);
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return AbstractAccountAuthenticator.this.getAuthTokenLabel(authTokenType);
        }

        @Override
        public Bundle updateCredentials(android.accounts.AccountAuthenticatorResponse response,
                Account account, String authTokenType, Bundle options)
                throws NetworkErrorException {
            return AbstractAccountAuthenticator.this.updateCredentials(
                    AccountAuthenticatorResponse.from(response), account, authTokenType, options);
        }

        @Override
        public Bundle hasFeatures(android.accounts.AccountAuthenticatorResponse response,
                Account account, String[] features) throws NetworkErrorException {
            return AbstractAccountAuthenticator.this.hasFeatures(
                    AccountAuthenticatorResponse.from(response), account, features);
        }

        @Override
        public Bundle getAccountRemovalAllowed(android.accounts.AccountAuthenticatorResponse response,
                Account account) throws NetworkErrorException {
            return AbstractAccountAuthenticator.this.getAccountRemovalAllowed(
                    AccountAuthenticatorResponse.from(response), account);
        }
    }
}
