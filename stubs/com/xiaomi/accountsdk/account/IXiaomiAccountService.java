// Stand-in for the account service app's binder interface (bound with
// "android.intent.action.BIND_XIAOMI_ACCOUNT_SERVICE"): what it tells of a signed-in account.
package com.xiaomi.accountsdk.account;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface IXiaomiAccountService extends IInterface {
    String getUserName(Account account) throws RemoteException;

    String getNickName(Account account) throws RemoteException;

    String getEmail(Account account) throws RemoteException;

    String getPhone(Account account) throws RemoteException;
}
