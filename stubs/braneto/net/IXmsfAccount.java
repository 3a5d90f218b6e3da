// Stand-in for the OS vendor framework's braneto.net.IXmsfAccount: the account calls that
// XmsfSystemAccountAdapter hands to Android's AccountManager.
package braneto.net;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

public interface IXmsfAccount {
    Account[] getAccounts();

    Account[] getAccountsByType(String type);

    void invalidateAuthToken(String accountType, String authToken);

    String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure)
            throws AuthenticatorException, OperationCanceledException, IOException;

    AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback callback, Handler handler);

    AccountManagerFuture getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback callback, Handler handler);

    AccountManagerFuture addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback callback, Handler handler);
}
