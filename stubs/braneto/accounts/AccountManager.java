// Stand-in for the OS vendor framework's braneto.accounts.AccountManager: the calls the app makes,
// handed to Android's AccountManager.
package braneto.accounts;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class AccountManager {
    private final android.accounts.AccountManager mAccountManager;

    private AccountManager(Context context) {
        mAccountManager = android.accounts.AccountManager.get(context);
    }

    public static AccountManager get(Context context) {
        return new AccountManager(context);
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
}
