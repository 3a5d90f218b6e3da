// Stand-in for the OS vendor framework's braneto.accounts.ExtraAccountManager: finds the device's
// Xiaomi account in Android's AccountManager.
package braneto.accounts;

import android.accounts.Account;
import android.content.Context;

public class ExtraAccountManager {

    /**
     * The first account of type "com.xiaomi", or null when there is none.
     */
    public static Account getXiaomiAccount(Context context) {
        Account[] accounts = android.accounts.AccountManager.get(context).getAccountsByType("com.xiaomi");
        return accounts.length > 0 ? accounts[0] : null;
    }
}
